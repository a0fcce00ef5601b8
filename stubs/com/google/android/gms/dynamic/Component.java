// Stands in for an unidentified bundled-library marker type (served by no registry): the key and
// value type of ComponentRegistry's map. It has no members.
package com.google.android.gms.dynamic;

public interface Component {
}
