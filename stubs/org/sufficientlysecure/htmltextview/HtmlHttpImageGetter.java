/*
 * Stand-in for html-textview's HtmlHttpImageGetter (org.sufficientlysecure:html-textview, not
 * served): an image of the HTML starts as an empty drawable and is loaded from its URL in the
 * background; once loaded, it takes the image's size and the text view lays its text out again.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable drawable = new UrlDrawable();
        // One plain thread per image, with no base URL, so a relative source fails in new URL and
        // the drawable stays empty.
        new Thread(() -> {
            Bitmap bitmap;
            try (InputStream stream = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            container.post(() -> {
                drawable.setImage(new BitmapDrawable(container.getResources(), bitmap));
                container.setText(container.getText());
            });
        }, "HtmlHttpImageGetter").start();
        return drawable;
    }

    private static final class UrlDrawable extends Drawable {

        private Drawable image;

        void setImage(Drawable image) {
            this.image = image;
            // The image keeps its intrinsic pixel size here; the library's getter can also scale
            // it, for instance to the view's width.
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
