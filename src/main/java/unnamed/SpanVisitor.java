// Stand-in for the span callback of Compose's internal RectList (visitSpan): the span's rows and columns.
package unnamed;

public interface SpanVisitor {
    /**
     * Called once per span with the span's bounding rows and columns.
     */
    void onSpan(int startRow, int startCol, int endRow, int endCol);
}
