package com.telvevel.starter;

import com.google.common.collect.ImmutableSet;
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

import di.ActionClickListenerFactory;
import di.CheckBoxClickListenerFactory;

/**
 * Injects fragments by direct field assignment. Some presenters come from activityCImpl's
 * factories and the rest are built here; either way, each fragment gets a new presenter and never
 * the host activity's.
 */
public final class FragmentComponentImpl extends BraritroBaseFragment {
    public final SingletonComponentImpl singletonCImpl;
    public final ActivityComponentImpl activityCImpl;

    /**
     * Callers must pass the singleton that activityCImpl holds. Presenters use singletonCImpl,
     * while view models in a() use activityCImpl's, and nothing here checks that the two match.
     */
    public FragmentComponentImpl(
            SingletonComponentImpl singletonCImpl,
            ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final void injectInstallWarningFragment(InstallWarningFragment InstallWarningFragment) {
        // This is a fresh WarningPresenter from the activity factory, also used by
        // CommercialWarningFragment. It is not the instance WarningSearchActivity holds.
        InstallWarningFragment.presenter = activityCImpl.warningPresenter();
    }

    @Override
    public final void injectPlantFragment(PlantFragment PlantFragment) {
        // PlantFragment and CommercialSiteListFragment each get their own SitePresenter.
        PlantFragment.presenter = activityCImpl.sitePresenter();
    }

    @Override
    public final void injectMeFragment(MeFragment MeFragment) {
        // MeFragment needs three members: its own presenter, an account-setting presenter from the
        // activity factory, and the repository from a separate get() call.
        MeFragment.presenter = new MeFragmentPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
        MeFragment.accountPresenter = activityCImpl.meAccountSettingPresenter();
        MeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectTransferSiteWarningDialogFragment(TransferSiteWarningDialogFragment transferSiteWarningDialogFragment) {
        transferSiteWarningDialogFragment.presenter = new TransferSiteWarningDialogPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectCommercialSiteListFragment(CommercialSiteListFragment CommercialSiteListFragment) {
        CommercialSiteListFragment.presenter = activityCImpl.sitePresenter();
    }

    @Override
    public final void injectCommercialDeviceTypeFragment(CommercialDeviceTypeFragment commercialDeviceTypeFragment) {
        // commercialDevicePresenter is local to this component and is shared only with
        // CommercialDeviceFragment. Each call returns a new instance.
        commercialDeviceTypeFragment.presenter = commercialDevicePresenter();
        commercialDeviceTypeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSiteDetailWarningFragment(SiteDetailWarningFragment siteDetailWarningFragment) {
        siteDetailWarningFragment.presenter = new SiteDetailWarningPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectResidentialSiteServiceFragment(ResidentialSiteServiceFragment residentialSiteServiceFragment) {
        residentialSiteServiceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
        // Built by the activity factory that ResidentialSiteInfoActivity also uses, as a separate
        // instance.
        residentialSiteServiceFragment.presenter = activityCImpl.residentialSiteInfoPresenter();
    }

    @Override
    public final void injectCommercialDeviceFragment(CommercialDeviceFragment commercialDeviceFragment) {
        commercialDeviceFragment.presenter = commercialDevicePresenter();
    }

    @Override
    public final void injectDeviceFragment(DeviceFragment DeviceFragment) {
        DeviceFragment.presenter = new DevicePairPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectDeleteUserNoteDialogFragment(DeleteUserNoteDialogFragment deleteUserNoteDialogFragment) {
        deleteUserNoteDialogFragment.presenter = new DeleteUserNoteDialogPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectPointMallFragment(PointMallFragment pointMallFragment) {
        pointMallFragment.presenter = new PointMallPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectResidentialSiteDeviceFragment(ResidentialSiteDeviceFragment residentialSiteDeviceFragment) {
        residentialSiteDeviceFragment.presenter = new ResidentialSiteDevicePresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
        residentialSiteDeviceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSiteDetailDeleteCurrentSiteFragment(SiteDetailDeleteCurrentSiteFragment siteDetailDeleteCurrentSiteFragment) {
        // The delete-current-site and virtual-delete fragments share the
        // SiteDetailDeleteCurrentSitePresenter factory, with one instance each.
        siteDetailDeleteCurrentSiteFragment.presenter = siteDetailDeletePresenter();
    }

    @Override
    public final void injectSelectEquipmentClassificationFragment(SelectEquipmentClassificationFragment selectEquipmentClassificationFragment) {
        selectEquipmentClassificationFragment.presenter = new SelectEquipmentClassificationPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectCommercialWarningFragment(CommercialWarningFragment commercialWarningFragment) {
        commercialWarningFragment.presenter = activityCImpl.warningPresenter();
    }
    @Override
    public final void injectRensidentialDeviceTypeFragment(RensidentialDeviceTypeFragment rensidentialDeviceTypeFragment) {
        // Uses the activity's devicePresenter factory, the same one SearchDeviceActivity uses,
        // plus its own repository get() call.
        rensidentialDeviceTypeFragment.presenter = activityCImpl.devicePresenter();
        rensidentialDeviceTypeFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSelectUpdateVersionFragment(SelectUpdateVersionFragment selectupdateversionfragment) {
        selectupdateversionfragment.presenter = new SelectUpdateVersionPresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectSiteVirtualDeleteFragment(SiteVirtualDeleteFragment siteVirtualDeleteFragment) {
        siteVirtualDeleteFragment.presenter = siteDetailDeletePresenter();
    }

    // Nothing to inject.
    @Override
    public final void injectFragmentWithoutFields() {
    }

    @Override
    public final void injectServiceFragment(ServiceFragment ServiceFragment) {
        ServiceFragment.presenter = new ServicePresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
        ServiceFragment.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final g4.a_2.c a() {
        ImmutableSet<String> set = ImmutableSet.of();
        // Takes both parents from activityCImpl rather than from this.singletonCImpl, so fragments
        // and their host activity build view models from the same parents. The string set is
        // always empty.
        BraritroViewModelComponent viewModelComponent = new BraritroViewModelComponent(activityCImpl.singletonCImpl, activityCImpl.activityRetainedCImpl);
        return new g4.a_2.c(set, viewModelComponent);
    }

    /**
     * Fragment-only factories. Like the activity ones, they build a new presenter and new
     * listeners on every call.
     */
    public final CommercialDevicePresenter commercialDevicePresenter() {
        return new CommercialDevicePresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }

    public final SiteDetailDeleteCurrentSitePresenter siteDetailDeletePresenter() {
        return new SiteDetailDeleteCurrentSitePresenter(ActionClickListenerFactory.provideActionClickListener(), CheckBoxClickListenerFactory.provideCheckBoxClickListener(), singletonCImpl.repositoryProvider.get());
    }
}
