/*
 * Stand-in for html-textview's HtmlTextView (org.sufficientlysecure:html-textview, not served): a
 * text view that shows HTML rendered by Android's Html, its lists by HtmlTagHandler, its links
 * clickable.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html) {
        HtmlTagHandler tagHandler = new HtmlTagHandler();
        setText(Html.fromHtml(tagHandler.overrideTags(html), Html.FROM_HTML_MODE_COMPACT, null, tagHandler));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
