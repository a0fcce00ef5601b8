/*
 * Binds wk0 to ArrayList<wq0> values and adds nothing else.
 */
package com.google.android.gms.dynamic;

import java.util.ArrayList;

public class ct0 extends wk0<ArrayList<wq0>>{

    public ct0(bt0 settings){
      super();
    }

}
