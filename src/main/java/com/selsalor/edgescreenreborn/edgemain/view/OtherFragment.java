package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tools.reborn.edgescreen.R;

/**
 * Third page of the main screen ("More").
 */
public class OtherFragment extends Fragment {

    /** Button handler of this page's dialogs that only closes the dialog. */
    public static void ignoreDialogCancel(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other, container, false);
    }
}
