/*
 * Stand-in for html-textview's HtmlTagHandler (org.sufficientlysecure:html-textview, not served):
 * renders the lists that Android's Html leaves to a tag handler. overrideTags renames <ul>, <ol>
 * and <li> to the escaped names Html passes on to handleTag; an item of an unordered list gets a
 * bullet, one of an ordered list its number.
 */
package org.sufficientlysecure.htmltextview;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import java.util.ArrayDeque;
import java.util.Deque;
import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    static final String UNORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_UL_TAG";
    static final String ORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_OL_TAG";
    static final String LIST_ITEM = "HTML_TEXTVIEW_ESCAPED_LI_TAG";

    /** The open lists, innermost first: the next number of an ordered list, 0 for an unordered one. */
    private final Deque<int[]> lists = new ArrayDeque<>();
    private final Deque<Integer> itemStarts = new ArrayDeque<>();

    String overrideTags(String html) {
        return html
                .replaceAll("(?i)<ul", "<" + UNORDERED_LIST).replaceAll("(?i)</ul>", "</" + UNORDERED_LIST + ">")
                .replaceAll("(?i)<ol", "<" + ORDERED_LIST).replaceAll("(?i)</ol>", "</" + ORDERED_LIST + ">")
                .replaceAll("(?i)<li", "<" + LIST_ITEM).replaceAll("(?i)</li>", "</" + LIST_ITEM + ">");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(UNORDERED_LIST) || tag.equalsIgnoreCase(ORDERED_LIST)) {
            if (opening) {
                lists.push(new int[] {tag.equalsIgnoreCase(ORDERED_LIST) ? 1 : 0});
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
        } else if (tag.equalsIgnoreCase(LIST_ITEM)) {
            if (opening) {
                startLine(output);
                int[] list = lists.peek();
                if (list != null && list[0] > 0) {
                    output.append(String.valueOf(list[0]++)).append(". ");
                }
                itemStarts.push(output.length());
            } else if (!itemStarts.isEmpty()) {
                int start = itemStarts.pop();
                startLine(output);
                int[] list = lists.peek();
                if (list == null || list[0] == 0) {
                    output.setSpan(new BulletSpan(), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private static void startLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
