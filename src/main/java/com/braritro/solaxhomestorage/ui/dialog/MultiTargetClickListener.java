/*
 * Routes clicks for eleven unrelated owners (dialogs, fragments, activities and a custom view)
 * through one listener class. The constructor stores an untyped target and a $selector. onClick
 * casts the target to the type that selector expects and calls that type's static handler with the
 * target and the clicked view. Nothing checks the pairing when the listener is built, so the
 * caller must pass a target of the matching type.
 */
package com.braritro.solaxhomestorage.ui.dialog;

import android.view.View;

import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartApplicationsFragment;
import com.braritro.solaxhomestorage.ui.fragment.smart.HSSmartExplorationFragment;
import com.braritro.solaxhomestorage.view.HsBatteryProgressView;
import com.telvevel.starter.login.activity.CongratulationsMasterActivity;
import com.telvevel.starter.login.activity.MoreMasterActivity;
import com.telvevel.starter.login.activity.SucceedBackLoginActivity;
import com.telvevel.starter.view.dialog.MasterCenterExistDialog;
import com.telvevel.starter.view.dialog.MasterEmailBottomDialog;
import com.telvevel.starter.view.dialog.MasterPrivateDialog;
import com.telvevel.starter.view.dialog.country.MasterCountryBottomDialog;

// Shared click listener; the selector decides which owner type the target is and which handler runs.
public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so a given listener always calls the same handler; values 0 to 9 each
     * have their own case.
     */
    public final int $selector;
    /**
     * Held as Object because its real type depends on $selector; for example, selector 3 needs an
     * HsBatteryProgressView.
     */
    public final Object target;

    public MultiTargetClickListener(Object target, int selector) {
        this.$selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A target of the wrong type for its selector is caught only here, as a ClassCastException
        // on the first click.
        switch (this.$selector) {
            case 0:
                NoMeterBottomDialog.onSmallTipsClick$lambda$8$lambda$4((NoMeterBottomDialog) this.target, view);
                return;
            case 1:
                HSSmartApplicationsFragment.addSceneClick$lambda$3((HSSmartApplicationsFragment) this.target, view);
                return;
            case 2:
                HSSmartExplorationFragment.onCancelExploreClick$lambda$2((HSSmartExplorationFragment) this.target, view);
                return;
            case 3:
                HsBatteryProgressView.handleColdClick((HsBatteryProgressView) this.target, view);
                return;
            case 4:
                CongratulationsMasterActivity.openMasterLoginAndFinish$lambda$3((CongratulationsMasterActivity) this.target, view);
                return;
            case 5:
                MoreMasterActivity.onMoreMasterClick$lambda$1((MoreMasterActivity) this.target, view);
                return;
            case 6:
                SucceedBackLoginActivity.onMasterLoginClick$lambda$5((SucceedBackLoginActivity) this.target, view);
                return;
            case 7:
                MasterCenterExistDialog.onLoginClick$lambda$4((MasterCenterExistDialog) this.target, view);
                return;
            case 8:
                MasterEmailBottomDialog.onConfirmClick$lambda$3((MasterEmailBottomDialog) this.target, view);
                return;
            case 9:
                MasterPrivateDialog.onSureClick$lambda$5((MasterPrivateDialog) this.target, view);
                return;
            // Every selector outside 0 to 9, such as 10 or -1, casts the target to
            // MasterCountryBottomDialog.
            default:
                MasterCountryBottomDialog.onCancelClick$lambda$6((MasterCountryBottomDialog) this.target, view);
                return;
        }
    }
}
