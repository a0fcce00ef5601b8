// Stands in for TextDrawable's ColorGenerator (com.amulyakhare.textdrawable.util; served by no
// registry): the same key always gets the same colour from a palette.
package com.google.android.gms.dynamic;

public class uh {
    /** A palette of material colours. */
    public static final uh b = new uh(new int[]{
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7,
            0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFD4E157, 0xFFFFD54F,
            0xFFFFB74D, 0xFFA1887F, 0xFF90A4AE});

    private final int[] colors;

    private uh(int[] colors) {
        this.colors = colors;
    }

    /** getColor(key). */
    public int a(Object key) {
        return colors[Math.abs(key.hashCode() % colors.length)];
    }
}
