/*
 * Declares which types can receive field injection through Dagger's Android support. Each abstract
 * method makes Dagger generate a subcomponent and an injector factory for its return type, and
 * registers that factory in the multibinding map that AndroidSupportInjectionModule reads. When an
 * instance asks to be injected, the map is looked up by the object's exact runtime class. That
 * subcomponent then fills its fields from the parent AppComponent's bindings plus any modules
 * listed on the entry. App code never calls these methods; they exist only to be read by the
 * annotation processor.
 */
package com.sollalix.di

import com.sollalix.bahrainbus.ui.GoCardActivity
import com.sollalix.cards.plasticcards.ui.PlasticCardFlowActivity
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionActivity
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.loyaltyrewards.ui.LoyaltyRewardsActivity
import com.sollalix.nec.ui.activity.NecAddUpdateBeneficiaryActivity
import com.sollalix.nec.ui.activity.NecBeneficiaryBankActivity
import com.sollalix.nec.ui.activity.NecBeneficiaryBankBranchActivity
import com.sollalix.nec.ui.activity.NecBeneficiaryBankStateActivity
import com.sollalix.nfc.DigitizationService
import com.sollalix.ui.AbstractActivity
import com.sollalix.ui.AddContactActivity
import com.sollalix.ui.AllContactActivity
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.AuthorizedDrawerActivity
import com.sollalix.ui.ChangePinActivity
import com.sollalix.ui.ContactSADADActivity
import com.sollalix.ui.FavoriteContactActivity
import com.sollalix.ui.HistoryActivity
import com.sollalix.ui.LoginActivity
import com.sollalix.ui.NotificationActivity
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.ui.UserHistoryActivity
import com.sollalix.ui.WebInfoActivity
import com.sollalix.ui.ekyc.EkycAdditionalInfoActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger generates the implementations. A new injectable type needs one more
 * method here; otherwise the injection lookup for it finds no factory and fails at runtime.
 */
@Module
abstract class ActivityModule {
    /**
     * Listing FragmentBuildersModule gives this activity's subcomponent the fragment injectors, so
     * fragments hosted in the activity can be injected through it. The same pairing is repeated
     * for every entry except the one for DigitizationService.
     */
    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeAuthorizedActivity(): AuthorizedActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeUnAuthorizedActivity(): UnauthorizedActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeLoyaltyRewardsActivity(): LoyaltyRewardsActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeGoCardActivity(): GoCardActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeBeneficiaryActivity(): BeneficiaryActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributePlasticCardFlowActivity(): PlasticCardFlowActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeVirtualCardTransactionActivity(): VirtualCardTransactionActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeUserHistoryActivity(): UserHistoryActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeHistoryActivity(): HistoryActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeFavoriteContactActivity(): FavoriteContactActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeAddContactActivity(): AddContactActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeAllContactActivity(): AllContactActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeContactSadadActivity(): ContactSADADActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeNecBankStateActivity(): NecBeneficiaryBankStateActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeNecBeneficiaryBankActivity(): NecBeneficiaryBankActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeNecBeneficiaryBankBranchActivity(): NecBeneficiaryBankBranchActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeNecAddUpdateActivity(): NecAddUpdateBeneficiaryActivity

    /**
     * Because the lookup uses the exact runtime class, this entry serves only instances whose
     * class is AbstractActivity itself. A subclass is not covered by it and needs its own method.
     */
    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeAbstractActivity(): AbstractActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeEkycAdditionalInfoActivity(): EkycAdditionalInfoActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeWebInfoActivity(): WebInfoActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeAuthorizedDrawerActivity(): AuthorizedDrawerActivity

    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeChangePinActivity(): ChangePinActivity

    /**
     * Declared without FragmentBuildersModule, so this subcomponent holds only what it inherits
     * from AppComponent, such as the API services from ApiModule, and no fragment injectors.
     */
    @ContributesAndroidInjector
    abstract fun digitizationService(): DigitizationService

    /**
     * The order of these methods does not matter to Dagger, since each one only adds its own map
     * entry.
     */
    @ContributesAndroidInjector(modules = [(FragmentBuildersModule::class)])
    abstract fun contributeNotificationActivity(): NotificationActivity
}
