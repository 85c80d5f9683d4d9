/*
 * Builds each activity's presenters and repository references by hand and assigns them straight
 * into the activity's fields when the matching inject method is called. Nearly every presenter is
 * constructed the same way: the IO and default dispatchers from DispatchersModule.INSTANCE plus
 * one repositoryProvider.get() from the singleton parent, giving a new instance per call. Public
 * helper methods at the end build the presenter types needed in more than one place, and
 * FragmentComponentImpl also calls them through its activityCImpl field. The component hands out
 * fragment builders and view-model factories that reuse the same singleton and retained parents.
 */
package com.telvevel.starter;

import com.google.common.collect.ImmutableMap;
import com.teltator.installer.account.presenter.AccountPresenter;
import com.teltator.installer.account.presenter.ChangeAccountFieldPresenter;
import com.teltator.installer.account.presenter.ChooseAccountPresenter;
import com.teltator.installer.account.presenter.CompanyAccountAddAccountPresenter;
import com.teltator.installer.account.presenter.CompanyAccountDetailsPresenter;
import com.teltator.installer.account.presenter.CompanyAccountPresenter;
import com.teltator.installer.account.presenter.EndUserAccountDetailsPresenter;
import com.teltator.installer.account.ui.activity.ChangeAccountFieldActivity;
import com.teltator.installer.account.ui.activity.ChooseAccountActivity;
import com.teltator.installer.account.ui.activity.ChooseOwnerActivity;
import com.teltator.installer.account.ui.activity.CompanyAccountActivity;
import com.teltator.installer.account.ui.activity.CompanyAccountAddAccountActivity;
import com.teltator.installer.account.ui.activity.CompanyAccountDetailsActivity;
import com.teltator.installer.account.ui.activity.OwnerDetailsActivity;
import com.teltator.installer.account.ui.activity.OwnerManagerActivity;
import com.teltator.installer.account.ui.activity.OwnerSearchActivity;
import com.teltator.installer.device.presenter.DeviceBindPresenter;
import com.teltator.installer.device.presenter.DevicePresenter;
import com.teltator.installer.device.presenter.DeviceUpdatePresenter;
import com.teltator.installer.device.ui.activity.BindDeviceScanDetailActivity;
import com.teltator.installer.device.ui.activity.DeviceUpdateActivity;
import com.teltator.installer.device.ui.activity.InputRegistrationNumActivity;
import com.teltator.installer.device.ui.activity.SearchDeviceActivity;
import com.teltator.installer.login.presenter.CongratulateCompleteRegistrationPresenter;
import com.teltator.installer.login.presenter.SignUpPresenter;
import com.teltator.installer.main.presenter.AcademyPresenter;
import com.teltator.installer.main.presenter.MainPresenter;
import com.teltator.installer.main.presenter.MeAccountSettingPresenter;
import com.teltator.installer.main.presenter.MeChangeCountryOrRegionPresenter;
import com.teltator.installer.main.presenter.MeSettingPresenter;
import com.teltator.installer.main.ui.activity.AcademyActivity;
import com.teltator.installer.main.ui.activity.CountryRegionActivity;
import com.teltator.installer.main.ui.activity.InstallMainActivity;
import com.teltator.installer.main.ui.activity.MeAccountSettingActivity;
import com.teltator.installer.main.ui.activity.SettingInstallActivity;
import com.teltator.installer.main.ui.activity.SuperAdministratorAccountActivity;
import com.teltator.installer.main.ui.activity.SuperiorDealerChangeActivity;
import com.teltator.installer.site.presenter.GetAreaListPresenter;
import com.teltator.installer.site.presenter.GetCountryListPresenter;
import com.teltator.installer.site.presenter.GetTimeZoneListPresenter;
import com.teltator.installer.site.presenter.ResidentialSiteInfoPresenter;
import com.teltator.installer.site.presenter.SitePresenter;
import com.teltator.installer.site.presenter.UserAccountPresenter;
import com.teltator.installer.site.ui.activity.GetAreaListActivity;
import com.teltator.installer.site.ui.activity.GetCountryListActivity;
import com.teltator.installer.site.ui.activity.GetTimeZoneListActivity;
import com.teltator.installer.site.ui.activity.ResidentialSiteInfoActivity;
import com.teltator.installer.site.ui.activity.SearchSiteActivity;
import com.teltator.installer.site.ui.activity.UserAccountActivity;
import com.teltator.installer.warning.presenter.WarningPresenter;
import com.teltator.installer.warning.ui.activity.WarningSearchActivity;
import com.telvevel.starter.login.activity.CongratulationsMasterActivity;
import com.telvevel.starter.login.activity.EndUserSignUpActivity;
import com.telvevel.starter.login.activity.IdcActivity;
import com.telvevel.starter.login.activity.IdcCountryActivity;
import com.telvevel.starter.login.activity.InstallerSignUpActivity;

import com.teltator.installer.di.DispatchersModule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Each override supplies one method declared by AppBaseActivity; the target activities live in
 * other packages, so every field assigned below must be public on its activity.
 */
public final class ActivityComponentImpl extends AppBaseActivity  {
    /**
     * Source of the repository; its repositoryProvider is read once per injected presenter and
     * once per repository field.
     */
    public final AppSingletonComponent singletonCImpl;
    /**
     * Passed on to FragmentComponentBuilder and AppViewModelComponent; no presenter built here
     * takes it.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Same object as this, passed to each FragmentComponentBuilder so fragment components can call
     * the public presenter helpers below.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Only stores the parents; nothing is built until an inject method runs.
     */
    public ActivityComponentImpl(AppSingletonComponent singletonCImpl,
                          ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void inject(CongratulationsMasterActivity CongratulationsMasterActivity) {
        // Built inline, as no other method here needs this presenter type; the arguments go IO
        // dispatcher, default dispatcher, repository, the order every presenter constructor in
        // this file takes.
        CongratulationsMasterActivity.presenter = new CongratulateCompleteRegistrationPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectBindDeviceScanDetail(BindDeviceScanDetailActivity bindDeviceScanDetailActivity) {
        // Uses the same helper as injectInputRegistrationNum, but each call returns a new
        // DeviceBindPresenter, so the two activities never hold the same presenter object.
        bindDeviceScanDetailActivity.presenter = deviceBindPresenter();
    }

    @Override
    public final void inject(IdcCountryActivity IdcCountryActivity) {
        // The country-list presenter lands in mIBraritroCountrypresenter here and in IdcActivity,
        // EndUserSignUpActivity and InstallerSignUpActivity; GetCountryListActivity takes it in
        // its presenter field instead.
        IdcCountryActivity.mIBraritroCountrypresenter = countryListPresenter();
    }

    @Override
    public final void injectInstallMainActivity(InstallMainActivity InstallMainActivity) {
        InstallMainActivity.presenter = new MainPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(GetAreaListActivity GetAreaListActivity) {
        // Area and time-zone lists each build their own presenter type inline, unlike the country
        // list, which goes through countryListPresenter().
        GetAreaListActivity.presenter = new GetAreaListPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectSearchDevice(SearchDeviceActivity searchDeviceActivity) {
        // Presenter and repository field come from two separate repositoryProvider.get() calls;
        // whether they are one object depends on how repositoryProvider is scoped in
        // AppSingletonComponent.
        searchDeviceActivity.presenter = devicePresenter();
        searchDeviceActivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectMeAccountSettingActivity(MeAccountSettingActivity MeAccountSettingActivity) {
        MeAccountSettingActivity.presenter = meAccountSettingPresenter();
    }

    @Override
    public final void inject(InstallerSignUpActivity InstallerSignUpActivity) {
        // This activity takes two presenters, sign-up and country list, each built with its own
        // repositoryProvider.get() call, so changing one leaves the other's wiring untouched.
        InstallerSignUpActivity.mISolaxpresenter = new SignUpPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        InstallerSignUpActivity.mIBraritroCountrypresenter = countryListPresenter();
    }

    @Override
    public final void injectCompanyAccountAddAccountActivity(CompanyAccountAddAccountActivity CompanyAccountAddAccountActivity) {
        CompanyAccountAddAccountActivity.presenter = new CompanyAccountAddAccountPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectOwnerSearchActivity(OwnerSearchActivity ownersearchactivity) {
        // accountPresenter() is shared with injectOwnerManagerActivity; of the two, only this
        // activity also receives the repository field.
        ownersearchactivity.presenter = accountPresenter();
        ownersearchactivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectSuperiorDealerChangeActivity(SuperiorDealerChangeActivity superiorDealerChangeActivity) {
        // userAccountPresenter() also feeds SuperAdministratorAccountActivity and
        // UserAccountActivity, each with a fresh instance.
        superiorDealerChangeActivity.presenter = userAccountPresenter();
    }

    // Nothing to inject.
    @Override
    public final void inject() {
    }

    @Override
    public final void injectSettingInstallActivity(SettingInstallActivity settingInstallActivity) {
        // The settings screen gets a MeSettingPresenter plus the repository field, each from its
        // own provider call.
        settingInstallActivity.presenter = new MeSettingPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        settingInstallActivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectCountryRegionActivity(CountryRegionActivity CountryRegionActivity) {
        // Changing country or region uses a presenter separate from the country-list helper used
        // by the sign-up screens.
        CountryRegionActivity.presenter = new MeChangeCountryOrRegionPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(IdcActivity idcActivity) {
        idcActivity.mIBraritroCountrypresenter = countryListPresenter();
    }

    // Nothing to inject.
    @Override
    public final void onActionPerformed() {
    }

    @Override
    public final void injectChooseOwnerActivity(ChooseOwnerActivity chooseOwnerActivity) {
        // ChooseOwnerActivity and ChooseAccountActivity both use chooseAccountPresenter(), so a
        // change to that helper affects both screens.
        chooseOwnerActivity.presenter = chooseAccountPresenter();
    }

    @Override
    public final void injectOwnerManagerActivity(OwnerManagerActivity ownerManagerActivity) {
        // Unlike OwnerSearchActivity, no repository field is set here.
        ownerManagerActivity.presenter = accountPresenter();
    }

    @Override
    public final void inject(EndUserSignUpActivity EndUserSignUpActivity) {
        EndUserSignUpActivity.mIBraritroCountrypresenter = countryListPresenter();
    }

    @Override
    public final void injectOwnerDetailsActivity(OwnerDetailsActivity ownerDetailsActivity) {
        // Owner details use EndUserAccountDetailsPresenter rather than the account helpers, and
        // also receive the repository field.
        ownerDetailsActivity.presenter = new EndUserAccountDetailsPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
        ownerDetailsActivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void injectCompanyAccountDetailsActivity( CompanyAccountDetailsActivity CompanyAccountDetailsActivity) {
        CompanyAccountDetailsActivity.presenter = new CompanyAccountDetailsPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectAcademyActivity(AcademyActivity academyActivity) {
        academyActivity.presenter = new AcademyPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectWarningSearchActivity(WarningSearchActivity warningSearchActivity) {
        // warningPresenter() is the same helper FragmentComponentImpl calls for
        // InstallWarningFragment and CommercialWarningFragment, each call giving a separate
        // instance.
        warningSearchActivity.presenter = warningPresenter();
        warningSearchActivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void inject(GetTimeZoneListActivity GetTimeZoneListActivity) {
        GetTimeZoneListActivity.presenter = new GetTimeZoneListPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(GetCountryListActivity getCountryListActivity) {
        // Same helper as the sign-up and IDC screens, but assigned to this activity's presenter
        // field.
        getCountryListActivity.presenter = countryListPresenter();
    }

    @Override
    public final void inject(SearchSiteActivity searchsiteactivity) {
        // sitePresenter() is also used by PlantFragment and CommercialSiteListFragment in
        // FragmentComponentImpl.
        searchsiteactivity.presenter = sitePresenter();
        searchsiteactivity.braritroRepository = singletonCImpl.repositoryProvider.get();
    }

    @Override
    public final void inject(ResidentialSiteInfoActivity residentialSiteInfoActivity) {
        // residentialSiteInfoPresenter() is reused by ResidentialSiteServiceFragment, which gets
        // its own instance.
        residentialSiteInfoActivity.presenter = residentialSiteInfoPresenter();
    }

    @Override
    public final void injectSuperAdministratorAccountActivity(SuperAdministratorAccountActivity SuperAdministratorAccountActivity) {
        SuperAdministratorAccountActivity.presenter = userAccountPresenter();
    }

    @Override
    public final void injectCompanyAccountActivity(CompanyAccountActivity companyAccountActivity) {
        // The company account screen, its details screen and its add-account screen each get a
        // different presenter type, all built inline.
        companyAccountActivity.presenter = new CompanyAccountPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectInputRegistrationNum(InputRegistrationNumActivity inputRegistrationNumActivity) {
        inputRegistrationNumActivity.presenter = deviceBindPresenter();
    }

    @Override
    public final void injectDeviceUpdate(DeviceUpdateActivity deviceUpdateActivity) {
        deviceUpdateActivity.presenter = new DeviceUpdatePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void inject(ChangeAccountFieldActivity changeaccountfieldactivity) {
        changeaccountfieldactivity.presenter = new ChangeAccountFieldPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    @Override
    public final void injectChooseAccountActivity(ChooseAccountActivity chooseaccountactivity) {
        chooseaccountactivity.presenter = chooseAccountPresenter();
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call, wired with this activity component so each fragment
        // component reaches this activity's presenter helpers and parents.
        return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponent);
    }

    @Override
    public final void inject(UserAccountActivity UserAccountActivity) {
        UserAccountActivity.presenter = userAccountPresenter();
    }

    /**
     * Builds a new view-model component on every call from the singleton and retained parents. The
     * key map passed with it is always empty.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Guava's ImmutableMap.of() returns its shared empty map, so no map is allocated for the
        // keys.
        ImmutableMap<Class<?>, Boolean> keys = ImmutableMap.of();
        AppViewModelComponent viewModelComponent = new AppViewModelComponent(singletonCImpl, activityRetainedCImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponent);
    }

    /**
     * Each helper below returns a new presenter and makes its own repositoryProvider.get() call;
     * FragmentComponentImpl calls several of them through activityCImpl. This one serves
     * OwnerSearchActivity and OwnerManagerActivity.
     */
    public final AccountPresenter accountPresenter() {
        return new AccountPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    public final ChooseAccountPresenter chooseAccountPresenter() {
        return new ChooseAccountPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    public final DeviceBindPresenter deviceBindPresenter() {
        return new DeviceBindPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    /**
     * Used by SearchDeviceActivity here and by RensidentialDeviceTypeFragment in
     * FragmentComponentImpl, each with its own instance.
     */
    public final DevicePresenter devicePresenter() {
        return new DevicePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    /**
     * Called from five activity inject methods, the most of any helper in this component; no
     * fragment uses it.
     */
    public final GetCountryListPresenter countryListPresenter() {
        return new GetCountryListPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    /**
     * Used by MeAccountSettingActivity and, as the accountPresenter field, by MeFragment.
     */
    public final MeAccountSettingPresenter meAccountSettingPresenter() {
        return new MeAccountSettingPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }

    public final ResidentialSiteInfoPresenter residentialSiteInfoPresenter() {
        return new ResidentialSiteInfoPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }
    public final SitePresenter sitePresenter() {
        return new SitePresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(),  singletonCImpl.repositoryProvider.get());
    }

    /**
     * Three activities use it; none of the fragments do.
     */
    public final UserAccountPresenter userAccountPresenter() {
        return new UserAccountPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(),  singletonCImpl.repositoryProvider.get());
    }
    /**
     * Called once here and twice from FragmentComponentImpl.
     */
    public final WarningPresenter warningPresenter() {
        return new WarningPresenter(DispatchersModule.INSTANCE.providesIODispatcher(), DispatchersModule.INSTANCE.providesDefaultDispatcher(), singletonCImpl.repositoryProvider.get());
    }
}
