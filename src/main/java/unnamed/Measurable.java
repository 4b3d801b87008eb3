/*
 * Child layout contract: measuring under long constraints, intrinsic sizes for a given size, and
 * parent data.
 */
package unnamed;

public interface Measurable {
    int getMaxIntrinsicHeight(int size);

    int getMaxIntrinsicWidth(int size);

    int getMinIntrinsicHeight(int size);

    SpanSpec measure(long constraints);

    int getMinIntrinsicWidth(int size);

    Object getParentData();
}
