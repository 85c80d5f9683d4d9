/*
 * Supplies presenters and repository references to fragments and dialogs, assigning each straight
 * into the target's fields when its inject method is called. Presenters come from one of three
 * places: inline construction, the two local helpers at the end, or ActivityComponentImpl's public
 * helpers reached via activityCImpl. Every path constructs a new instance from the IO dispatcher,
 * the default dispatcher and one repositoryProvider.get() call. The view-model factory method
 * builds its component from the host activity component's parents.
 */
package com.telvevel.starter;

import com.google.common.collect.ImmutableMap;
import com.teltator.installer.account.presenter.DeleteUserNoteDialogPresenter;
import com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragment;
import com.teltator.installer.device.presenter.CommercialDevicePresenter;
import com.teltator.installer.device.presenter.DevicePairPresenter;
import com.teltator.installer.device.presenter.SelectEquipmentClassificationPresenter;
import com.teltator.installer.device.presenter.SelectUpdateVersionPresenter;
import com.teltator.installer.device.ui.fragment.CommercialDeviceFragment;
import com.teltator.installer.device.ui.fragment.CommercialDeviceTypeFragment;
import com.teltator.installer.device.ui.fragment.DeviceFragment;
import com.teltator.installer.device.ui.fragment.RensidentialDeviceTypeFragment;
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment;
import com.teltator.installer.device.ui.fragment.SelectUpdateVersionFragment;
import com.teltator.installer.language.presenter.InstallLanguagePresenter;
import com.teltator.installer.language.ui.InstallLanugageBottomDialog;
import com.teltator.installer.main.presenter.MeFragmentPresenter;
import com.teltator.installer.main.presenter.PointMallPresenter;
import com.teltator.installer.main.ui.fragment.InstallWarningFragment;
import com.teltator.installer.main.ui.fragment.MeFragment;
import com.teltator.installer.main.ui.fragment.PointMallFragment;
import com.teltator.installer.site.presenter.ResidentialSiteDevicePresenter;
import com.teltator.installer.site.presenter.SiteDetailDeleteCurrentSitePresenter;
import com.teltator.installer.site.presenter.SiteDetailWarningPresenter;
import com.teltator.installer.site.presenter.TransferSiteWarningDialogPresenter;
import com.teltator.installer.site.ui.fragment.CommercialSiteListFragment;
import com.teltator.installer.site.ui.fragment.PlantFragment;
import com.teltator.installer.site.ui.fragment.ResidentialSiteDeviceFragment;
import com.teltator.installer.site.ui.fragment.ResidentialSiteServiceFragment;
import com.teltator.installer.site.ui.fragment.SiteDetailDeleteCurrentSiteFragment;
import com.teltator.installer.site.ui.fragment.SiteDetailWarningFragment;
import com.teltator.installer.site.ui.fragment.SiteVirtualDeleteFragment;
import com.teltator.installer.site.ui.fragment.TransferSiteWarningDialogFragment;
import com.teltator.installer.support.presenter.ServicePresenter;
import com.teltator.installer.support.ui.fragment.ServiceFragment;
import com.teltator.installer.warning.ui.fragment.CommercialWarningFragment;

import com.teltator.installer.di.DispatchersModule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Each override supplies one method of AppBaseFragment; the target fields sit in classes in other
 * packages and so must be public.
 */
public final class FragmentComponentImpl extends AppBaseFragment {
    public final AppSingletonComponent singletonCImpl;
    /**
     * Host activity component; gives access to its presenter helpers and, in
     * getHiltInternalFactoryFactory, to its parents.
     */
    public final ActivityComponentImpl activityCImpl;

    /**
     * No retained component is taken directly; it is reached through activityCImpl when needed.
     */
    public FragmentComponentImpl(
            AppSingletonComponent singletonCImpl,
            ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final void inject(InstallWarningFragment InstallWarningFragment) {
        // Same helper as WarningSearchActivity and CommercialWarningFragment; each call yields a
        // new WarningPresenter, so this fragment never holds its host activity's presenter object.
        InstallWarningFragment.presenter = activityCImpl.warningPresenter();
    }

    @Override
    public final void inject(PlantFragment PlantFragment) {
        // PlantFragment and CommercialSiteListFragment both take sitePresenter() from the activity
        // component, as SearchSiteActivity does.
        PlantFragment.presenter = activityCImpl.sitePresenter();
    }

    @Override
    public final void inject(MeFragment MeFragment) {
        // MeFragment receives three fields: its own MeFragmentPresenter, a
        // MeAccountSettingPresenter from the activity helper as accountPresenter, and the
        // repository, each from a separate repositoryProvider.get() call.
        MeFragment.presenter = new MeFragmentPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        MeFragment.accountPresenter = activityCImpl.meAccountSettingPresenter();
        MeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectTransferSiteWarningDialogFragment(TransferSiteWarningDialogFragment transferSiteWarningDialogFragment) {
        // Built inline; no other method here or in ActivityComponentImpl creates this presenter
        // type.
        transferSiteWarningDialogFragment.presenter = new TransferSiteWarningDialogPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(CommercialSiteListFragment CommercialSiteListFragment) {
        CommercialSiteListFragment.presenter = activityCImpl.sitePresenter();
    }

    @Override
    public final void inject(CommercialDeviceTypeFragment commercialDeviceTypeFragment) {
        // commercialDevicePresenter() is local to this component, and only fragments use that
        // type; this fragment also gets the repository field, while CommercialDeviceFragment does
        // not.
        commercialDeviceTypeFragment.presenter = commercialDevicePresenter();
        commercialDeviceTypeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSiteDetailWarningFragment(SiteDetailWarningFragment siteDetailWarningFragment) {
        // Site-detail warnings use their own presenter type, not the activity's
        // warningPresenter().
        siteDetailWarningFragment.presenter = new SiteDetailWarningPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(ResidentialSiteServiceFragment residentialSiteServiceFragment) {
        // The repository is set before the presenter here, unlike elsewhere; the two assignments
        // are independent, so their order does not matter.
        residentialSiteServiceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
        // The activity's residentialSiteInfoPresenter() gives this fragment its own instance,
        // separate from ResidentialSiteInfoActivity's.
        residentialSiteServiceFragment.presenter = activityCImpl.residentialSiteInfoPresenter();
    }

    @Override
    public final void inject(CommercialDeviceFragment commercialDeviceFragment) {
        commercialDeviceFragment.presenter = commercialDevicePresenter();
    }

    @Override
    public final void inject(DeviceFragment DeviceFragment) {
        // DeviceFragment gets a DevicePairPresenter built inline, not the activity's
        // devicePresenter().
        DeviceFragment.presenter = new DevicePairPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectDeleteUserNoteDialogFragment(DeleteUserNoteDialogFragment deleteUserNoteDialogFragment) {
        deleteUserNoteDialogFragment.presenter = new DeleteUserNoteDialogPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(PointMallFragment pointMallFragment) {
        pointMallFragment.presenter = new PointMallPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(ResidentialSiteDeviceFragment residentialSiteDeviceFragment) {
        // This presenter type differs from the device presenters above; the fragment also receives
        // the repository field.
        residentialSiteDeviceFragment.presenter = new ResidentialSiteDevicePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        residentialSiteDeviceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSiteDetailDeleteCurrentSiteFragment(SiteDetailDeleteCurrentSiteFragment siteDetailDeleteCurrentSiteFragment) {
        // Shared with injectSiteVirtualDeleteFragment through siteDetailDeletePresenter(); each
        // call builds a new instance.
        siteDetailDeleteCurrentSiteFragment.presenter = siteDetailDeletePresenter();
    }

    @Override
    public final void inject(SelectEquipmentClassificationFragment selectEquipmentClassificationFragment) {
        selectEquipmentClassificationFragment.presenter = new SelectEquipmentClassificationPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectCommercialWarningFragment(CommercialWarningFragment commercialWarningFragment) {
        commercialWarningFragment.presenter = activityCImpl.warningPresenter();
    }
    @Override
    public final void inject(RensidentialDeviceTypeFragment rensidentialDeviceTypeFragment) {
        // Takes devicePresenter() from the activity component, unlike
        // CommercialDeviceTypeFragment, which uses the local commercialDevicePresenter().
        rensidentialDeviceTypeFragment.presenter = activityCImpl.devicePresenter();
        rensidentialDeviceTypeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void inject(SelectUpdateVersionFragment selectupdateversionfragment) {
        selectupdateversionfragment.presenter = new SelectUpdateVersionPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectSiteVirtualDeleteFragment(SiteVirtualDeleteFragment siteVirtualDeleteFragment) {
        siteVirtualDeleteFragment.presenter = siteDetailDeletePresenter();
    }

    @Override
    public final void injectInstallLanugageBottomDialog(InstallLanugageBottomDialog installLanugageBottomDialog) {
        // The bottom dialog is injected through this fragment component like the fragments above.
        installLanugageBottomDialog.presenter = new InstallLanguagePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectInto(ServiceFragment ServiceFragment) {
        // Sets the presenter and the repository field, each from its own provider call.
        ServiceFragment.presenter = new ServicePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        ServiceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Guava's ImmutableMap.of() returns its shared empty map.
        ImmutableMap<Class<?>, Boolean> keys = ImmutableMap.of();
        // Takes both parents from activityCImpl rather than from this.singletonCImpl, so fragments
        // and their host activity build view models from the same parents. The key map is
        // always empty.
        AppViewModelComponent viewModelComponent = new AppViewModelComponent(activityCImpl.singletonCImpl, activityCImpl.activityRetainedCImpl);
        // A new AppViewModelComponent and factory are made on every call; nothing is cached in
        // this component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponent);
    }

    /**
     * Used by CommercialDeviceTypeFragment and CommercialDeviceFragment, each getting a new
     * instance.
     */
    public final CommercialDevicePresenter commercialDevicePresenter() {
        return new CommercialDevicePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    /**
     * Used by SiteDetailDeleteCurrentSiteFragment and SiteVirtualDeleteFragment; both get separate
     * instances of one presenter type.
     */
    public final SiteDetailDeleteCurrentSitePresenter siteDetailDeletePresenter() {
        return new SiteDetailDeleteCurrentSitePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }
}
