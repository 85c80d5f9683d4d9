/*
 * Lets one listener class serve clicks for many screens. Each instance holds a target object and
 * an index. onClick uses the index to pick which screen's static handleClick to call, casts the
 * target to that screen's type and passes the clicked view along. The caller must pair the index
 * and target correctly, since nothing checks that they match. The listener keeps no state beyond
 * its two final fields, so one instance can be attached to several views of the same screen.
 */
package com.teltator.installer.account.ui.activity;

import android.view.View;

import com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragment;
import com.teltator.installer.account.ui.fragment.OwnerAccountBottomDialog;
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity;
import com.teltator.installer.device.ui.fragment.BindDeviceDialogFragment;
import com.teltator.installer.device.ui.fragment.DeviceFragment;
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment;
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragment;
import com.teltator.installer.language.ui.GetLanguageListActivity;
import com.teltator.installer.language.ui.InstallLanugageBottomDialog;
import com.teltator.installer.login.ui.ScanQRCodeActivity;
import com.teltator.installer.main.ui.activity.AcademyActivity;
import com.teltator.installer.main.ui.activity.CountryRegionActivity;
import com.teltator.installer.main.ui.activity.MeDeviceSettingTemplateDetailsEthernetActivity;
import com.teltator.installer.main.ui.activity.PDFActivity;
import com.teltator.installer.main.ui.activity.SettingInstallActivity;
import com.teltator.installer.main.ui.activity.SuperAdministratorAccountActivity;
import com.teltator.installer.main.ui.activity.SuperiorDealerChangeActivity;
import com.teltator.installer.main.ui.activity.WebViewActivity;
import com.teltator.installer.main.ui.activity.WorkModeItemDemandModeActivity;
import com.teltator.installer.main.ui.fragment.UpdateFragment;
import com.teltator.installer.site.ui.activity.GetAreaListActivity;
import com.teltator.installer.site.ui.activity.GetTimeZoneListActivity;
import com.teltator.installer.site.ui.activity.ResidentialSiteInfoActivity;
import com.teltator.installer.site.ui.activity.UserAccountActivity;

/** Forwards a click to the handler of the screen selected by {@code index}. */
public final class ActivityClickRouter implements View.OnClickListener {
   /**
    * Values 0 to 28 map to fixed screens in onClick. Every other value, including negatives and
    * numbers above 28, falls to the UserAccountActivity branch.
    */
   public final int index;
   /**
    * Typed as Object so activities, fragments and dialogs can share one router. Its runtime type
    * must fit the class chosen by index, or the cast in onClick throws ClassCastException when the
    * view is clicked, not here.
    */
   public final Object target;

   /**
    * Stores the pair without validating it, so a mismatched target and index only shows up on the
    * first click.
    */
   public ActivityClickRouter(Object target, int index) {
      super();
      this.index = index;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      // Example: new ActivityClickRouter(pdfActivity, 19) calls
      // PDFActivity.handleClick(pdfActivity, view). The same target with index 20 would instead be
      // cast to SettingInstallActivity, which fails unless it is one.
      switch (this.index) {
         case 0:
            // Each case casts the target and passes the view unchanged. Any value a handler
            // returns is ignored.
            ChooseAccountActivity.handleClick((ChooseAccountActivity)this.target, view);
            break;
         case 1:
            CompanyAccountActivity.handleClick((CompanyAccountActivity)this.target, view);
            break;
         case 2:
            CompanyAccountDetailsActivity.handleClick((CompanyAccountDetailsActivity)this.target, view);
            break;
         case 3:
            OwnerDetailsActivity.handleClick((OwnerDetailsActivity)this.target, view);
            break;
         case 4:
            OwnerManagerActivity.handleClick((OwnerManagerActivity)this.target, view);
            break;
         case 5:
            PlantUnderUserActivity.handleClick((PlantUnderUserActivity)this.target, view);
            break;
         case 6:
            // The fully qualified name and the import refer to the same class.
            com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragment.handleClick((DeleteUserNoteDialogFragment)this.target, view);
            break;
         case 7:
            OwnerAccountBottomDialog.handleClick((OwnerAccountBottomDialog)this.target, view);
            break;
         case 8:
            // From here on the cases reach classes in the device, language, login, main and site
            // packages, so this router depends on all of them at compile time.
            BindDeviceScanDetailActivity.handleClick((BindDeviceScanDetailActivity)this.target, view);
            break;
         case 9:
            BindDeviceDialogFragment.handleClick((BindDeviceDialogFragment)this.target, view);
            break;
         case 10:
            DeviceFragment.handleClick((DeviceFragment)this.target, view);
            break;
         case 11:
            SelectEquipmentClassificationFragment.handleClick((SelectEquipmentClassificationFragment)this.target, view);
            break;
         case 12:
            SelectUpdateVersionFragment.handleClick((SelectUpdateVersionFragment)this.target, view);
            break;
         case 13:
            GetLanguageListActivity.handleClick((GetLanguageListActivity)this.target, view);
            break;
         case 14:
            InstallLanugageBottomDialog.handleClick((InstallLanugageBottomDialog)this.target, view);
            break;
         case 15:
            ScanQRCodeActivity.handleClick((ScanQRCodeActivity)this.target, view);
            break;
         case 16:
            AcademyActivity.handleClick((AcademyActivity)this.target, view);
            break;
         case 17:
            CountryRegionActivity.handleClick((CountryRegionActivity)this.target, view);
            break;
         case 18:
            MeDeviceSettingTemplateDetailsEthernetActivity.handleClick((MeDeviceSettingTemplateDetailsEthernetActivity)this.target, view);
            break;
         case 19:
            PDFActivity.handleClick((PDFActivity)this.target, view);
            break;
         case 20:
            SettingInstallActivity.handleClick((SettingInstallActivity)this.target, view);
            break;
         case 21:
            SuperAdministratorAccountActivity.handleClick((SuperAdministratorAccountActivity)this.target, view);
            break;
         case 22:
            SuperiorDealerChangeActivity.handleClick((SuperiorDealerChangeActivity)this.target, view);
            break;
         case 23:
            WebViewActivity.handleClick((WebViewActivity)this.target, view);
            break;
         case 24:
            WorkModeItemDemandModeActivity.handleClick((WorkModeItemDemandModeActivity)this.target, view);
            break;
         case 25:
            UpdateFragment.handleClick((UpdateFragment)this.target, view);
            break;
         case 26:
            GetAreaListActivity.handleClick((GetAreaListActivity)this.target, view);
            break;
         case 27:
            GetTimeZoneListActivity.handleClick((GetTimeZoneListActivity)this.target, view);
            break;
         case 28:
            ResidentialSiteInfoActivity.handleClick((ResidentialSiteInfoActivity)this.target, view);
            break;
         // An out-of-range index is not reported. It is treated as UserAccountActivity, and the
         // cast fails if the target is not one.
         default:
            UserAccountActivity.handleClick((UserAccountActivity)this.target, view);
      }

   }
}
