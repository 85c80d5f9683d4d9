/*
 * Defines an empty abstract type that combines the injector interfaces for fragments and dialogs
 * in the account, device, language, main, site, support and warning packages with Hilt's fragment
 * entry point and component markers. It has no fields or methods. It only fixes which interfaces
 * an instance can be cast to and which abstract methods a concrete subclass must supply.
 */
package com.telvevel.starter;

import com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragmentInjector;
import com.teltator.installer.device.ui.fragment.CommercialDeviceFragmentInjector;
import com.teltator.installer.device.ui.fragment.CommercialDeviceTypeFragmentInjector;
import com.teltator.installer.device.ui.fragment.DeviceFragmentInjector;
import com.teltator.installer.device.ui.fragment.RensidentialDeviceTypeFragmentInjector;
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragmentInjector;
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragmentInjector;
import com.teltator.installer.language.ui.InstallLanugageBottomDialogInjector;
import com.teltator.installer.main.ui.fragment.InstallWarningInjector;
import com.teltator.installer.main.ui.fragment.MeFragmentInjector;
import com.teltator.installer.main.ui.fragment.PointMallFragmentInjector;
import com.teltator.installer.site.ui.fragment.CommercialSiteListFragmentInjector;
import com.teltator.installer.site.ui.fragment.PlantFragmentInjector;
import com.teltator.installer.site.ui.fragment.ResidentialSiteDeviceFragmentInjector;
import com.teltator.installer.site.ui.fragment.ResidentialSiteServiceFragmentInjector;
import com.teltator.installer.site.ui.fragment.SiteDetailDeleteCurrentSiteFragmentInjector;
import com.teltator.installer.site.ui.fragment.SiteDetailWarningFragmentInjector;
import com.teltator.installer.site.ui.fragment.SiteVirtualDeleteFragmentInjector;
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragmentInjector;
import com.teltator.installer.support.ui.fragment.ServiceFragmentInjector;
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragmentInjector;

/**
 * Any interface added to this list becomes an obligation for each concrete subclass. Unlike
 * AppBaseActivity, the Hilt types here are only DefaultViewModelFactories.FragmentEntryPoint,
 * FragmentComponent and GeneratedComponent, with no component builder entry point. Casting an
 * instance to an interface missing from this list throws a ClassCastException.
 */
public abstract class AppBaseFragment implements DeleteUserNoteDialogFragmentInjector, CommercialDeviceFragmentInjector, CommercialDeviceTypeFragmentInjector, DeviceFragmentInjector, RensidentialDeviceTypeFragmentInjector,
        SelectEquipmentClassificationFragmentInjector, SelectUpdateVersionFragmentInjector, InstallLanugageBottomDialogInjector, InstallWarningInjector, MeFragmentInjector, PointMallFragmentInjector,
        CommercialSiteListFragmentInjector, PlantFragmentInjector, ResidentialSiteDeviceFragmentInjector, ResidentialSiteServiceFragmentInjector, SiteDetailDeleteCurrentSiteFragmentInjector,
        SiteDetailWarningFragmentInjector, SiteVirtualDeleteFragmentInjector, TransferSiteWarningDialogFragmentInjector, ServiceFragmentInjector, CommercialWarningFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
