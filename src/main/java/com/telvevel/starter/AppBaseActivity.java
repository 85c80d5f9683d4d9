/*
 * Defines an empty abstract type whose whole purpose is to be many interfaces at once. It combines
 * the injector interfaces for activity screens in the account, device, main, site, warning and
 * login packages, the ActionCallback interface, and Hilt's activity entry points and component
 * markers. It has no fields, methods or state. Any behaviour comes from the concrete subclass,
 * which must supply every abstract method those interfaces declare. A caller holding an instance
 * can cast it to any listed interface, but a cast to an interface not listed here fails with a
 * ClassCastException.
 */
package com.telvevel.starter;

import com.teltator.installer.account.ui.activity.ActionCallback;
import com.teltator.installer.account.ui.activity.ChangeAccountFieldActivityComponent;
import com.teltator.installer.account.ui.activity.ChooseAccountActivityInjector;
import com.teltator.installer.account.ui.activity.ChooseOwnerActivityInjector;
import com.teltator.installer.account.ui.activity.CompanyAccountActivityInjector;
import com.teltator.installer.account.ui.activity.CompanyAccountDetailsActivityInjector;
import com.teltator.installer.account.ui.activity.CompanyAccountAddAccountActivityInjector;
import com.teltator.installer.account.ui.activity.OwnerDetailsActivityInjector;
import com.teltator.installer.account.ui.activity.OwnerManagerActivityInjector;
import com.teltator.installer.account.ui.activity.OwnerSearchActivityInjector;
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailInjector;
import com.teltator.installer.device.ui.activity.DeviceUpdateInjector;
import com.teltator.installer.device.ui.activity.InputRegistrationNumInjector;
import com.teltator.installer.device.ui.activity.SearchDeviceInjector;
import com.teltator.installer.main.ui.activity.AcademyActivityInjector;
import com.teltator.installer.main.ui.activity.CountryRegionActivityInjector;
import com.teltator.installer.main.ui.activity.InstallMainActivityInjector;
import com.teltator.installer.main.ui.activity.MeAccountSettingActivityInjector;
import com.teltator.installer.main.ui.activity.SettingInstallActivityInjector;
import com.teltator.installer.main.ui.activity.SuperAdministratorAccountActivityInjector;
import com.teltator.installer.main.ui.activity.SuperiorDealerChangeActivityInjector;
import com.teltator.installer.site.ui.activity.GetAreaListInjector;
import com.teltator.installer.site.ui.activity.GetCountryListInjector;
import com.teltator.installer.site.ui.activity.GetTimeZoneListInjector;
import com.teltator.installer.site.ui.activity.ResidentialSiteDetailInjector;
import com.teltator.installer.site.ui.activity.ResidentialSiteInfoInjector;
import com.teltator.installer.site.ui.activity.SearchSiteInjector;
import com.teltator.installer.site.ui.activity.UserAccountInjector;
import com.teltator.installer.warning.ui.activity.WarningSearchActivityInjector;
import com.telvevel.starter.login.activity.CongratulationsMasterInjector;
import com.telvevel.starter.login.activity.EndUserSignUpInjector;
import com.telvevel.starter.login.activity.IdcCountryInjector;
import com.telvevel.starter.login.activity.IdcInjector;
import com.telvevel.starter.login.activity.InstallerSignUpInjector;

/**
 * The implements list is the whole contract. Adding an interface adds its abstract methods to what
 * each concrete subclass must implement, and removing one breaks any code that casts an instance
 * to it. The order of the list has no effect on behaviour. If two interfaces declare a method with
 * the same signature, one implementation in the subclass serves both; if their return types clash,
 * the class will not compile. The four dagger types at the end are written with their full package
 * path instead of being imported.
 */
public abstract class AppBaseActivity implements ChangeAccountFieldActivityComponent,ChooseAccountActivityInjector,ChooseOwnerActivityInjector,CompanyAccountActivityInjector,
        CompanyAccountAddAccountActivityInjector, CompanyAccountDetailsActivityInjector, OwnerDetailsActivityInjector, OwnerManagerActivityInjector, OwnerSearchActivityInjector, ActionCallback,
        BindDeviceScanDetailInjector, DeviceUpdateInjector, InputRegistrationNumInjector, SearchDeviceInjector, AcademyActivityInjector, CountryRegionActivityInjector,
        InstallMainActivityInjector, MeAccountSettingActivityInjector, SettingInstallActivityInjector, SuperAdministratorAccountActivityInjector, SuperiorDealerChangeActivityInjector,
        GetAreaListInjector, GetCountryListInjector, GetTimeZoneListInjector, ResidentialSiteDetailInjector, ResidentialSiteInfoInjector, SearchSiteInjector, UserAccountInjector,
        WarningSearchActivityInjector, CongratulationsMasterInjector, EndUserSignUpInjector, IdcInjector, IdcCountryInjector, InstallerSignUpInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
