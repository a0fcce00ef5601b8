/*
 * Binds the five views of the backup layout to BackupSettingsActivity's public fields by resource
 * id, the step ButterKnife.bind(this) runs in onCreate. Utils.findRequiredViewAsType throws if a
 * view is missing or of another type.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class BackupSettingsActivity_ViewBinding implements Unbinder {
  public BackupSettingsActivity_ViewBinding(BackupSettingsActivity target, View source) {
    target.tvBackupLink = Utils.findRequiredViewAsType(source, R.id.backup_link, "field 'tvBackupLink'", TextView.class);
    target.tvBackupTitle = Utils.findRequiredViewAsType(source, R.id.backup_link_title, "field 'tvBackupTitle'", TextView.class);
    target.card_button_restore = Utils.findRequiredViewAsType(source, R.id.card_button_restore, "field 'card_button_restore'", CardView.class);
    target.card_button_backup = Utils.findRequiredViewAsType(source, R.id.card_button_backup, "field 'card_button_backup'", CardView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Nothing is cleared, so the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
