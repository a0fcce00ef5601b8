/*
 * Extends ComponentBase with a public, mutable map from Component subclasses to Component values.
 */
package com.google.android.gms.dynamic;

import java.util.Map;

public final class ComponentRegistry extends ComponentBase {
    public Map<Class<? extends Component>, Component> components;
}
