/*
 * Declares GenericFileProvider as a subclass of o7 that adds nothing.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.utils;

import com.google.android.gms.dynamic.o7;

public class GenericFileProvider extends o7 {
}
