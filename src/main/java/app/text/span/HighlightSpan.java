/*
 * A span that starts out selected and is otherwise identical to Span.
 */
package app.text.span;

public class HighlightSpan extends Span {

    public HighlightSpan(int index, String word) {
        super(index, word);
        setSelected(true);
    }
}
