/*
 * Pins a widget's left/right and top/bottom anchors to fixed values when the widget is
 * MATCH_PARENT on that axis and its container is not WRAP_CONTENT, so h5 receives constants rather
 * than relations. Each resolved axis also stores the widget's position and size directly.
 */
package com.google.android.gms.dynamic;

public class s5 {
    public static boolean[] db = new boolean[3];

    // Resolves MATCH_PARENT dimensions of a widget directly against its container
    public static void a(o5 layout, h5 helper, n5 widget) {
        // -1 marks both axes unresolved; each block below sets its flag to 2 only after pinning
        // that axis.
        widget.h = -1;
        widget.i = -1;

        if (layout.H[0] != n5.a.WRAP_CONTENT && widget.H[0] == n5.a.MATCH_PARENT) {
            final int left = widget.x.d;
            final int right = layout.g() - widget.z.d;
            widget.x.f = helper.a(widget.x);
            widget.z.f = helper.a(widget.z);
            helper.a(widget.x.f, left);
            helper.a(widget.z.f, right);
            widget.h = 2;
            widget.N = left;
            // Width is the span between the inset edges, raised to at least Q; e.g. container
            // width 1000 with margins 20 and 30 gives left 20, right 970, J 950.
            widget.J = right - left;
            if (widget.J < widget.Q) widget.J = widget.Q;
        }

        if (layout.H[1] != n5.a.WRAP_CONTENT && widget.H[1] == n5.a.MATCH_PARENT) {
            final int top = widget.y.d;
            final int bottom = layout.c() - widget.A.d;
            widget.y.f = helper.a(widget.y);
            widget.A.f = helper.a(widget.A);
            helper.a(widget.y.f, top);
            helper.a(widget.A.f, bottom);
            if (widget.P > 0 || widget.V == 8) {
                widget.B.f = helper.a(widget.B);
                helper.a(widget.B.f, top + widget.P);
            }
            widget.i = 2;
            widget.O = top;
            widget.K = bottom - top;
            if (widget.K < widget.R) widget.K = widget.R;
        }
    }

    /**
     * True only when every bit of flag is set in flags; e.g. flags 6 gives true for flag 2 and
     * false for flag 9.
     */
    public static final boolean a(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
