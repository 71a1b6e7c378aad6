/*
 * Backs the home dashboard screen. Each backend call follows one pattern: a fetch method puts a
 * new request body into a private MutableLiveData, and an init-time collector runs switchMap into
 * a repository call, converts it with asFlow, and mirrors every response into a public
 * MutableStateFlow. Successful results for balance, profit sharing, dashboard and remittance
 * offers are also kept in a private cache. onRefreshValueChanged uses the cache and the global
 * DASHBOARD_RELOAD_* flags to decide whether to replay a stored result or send a new request, and
 * doRefresh clears those caches. The low-balance and cashback dialogs are limited using counters
 * and dates kept in PreferencesUtil.
 */
package com.sollalix.home.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.dto.DASHBOARD_RELOAD_REMITTANCE_OFFER
import com.sollalix.dto.IS_PROFIT_SHARING_ENABLED
import com.sollalix.dto.LOW_BALANCE_ALERT_COUNT
import com.sollalix.dto.LOW_BALANCE_AMOUNT
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.notificationCount
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.request.RemittanceOffersRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.NotificationCountResponseBody
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.dto.response.RemittanceOffersResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.repository.notifications.NotificationsRepository
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.dateFormatFromServer
import com.sollalix.util.dateToDate
import com.sollalix.util.dateToString
import com.sollalix.util.defaultAmount
import com.sollalix.util.stringToDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Repositories are injected. The Application goes only to AndroidViewModel. All collectors below
 * run in viewModelScope, so they stop when the ViewModel is cleared.
 */
class HomeScreenVM @Inject constructor(
    mApplication: Application,
    private val dashboardRepository: DashboardRepository,
    private val cardsRepository: CardsRepository,
    private val remittanceRepository: RemittanceRepository,
    private val notificationsRepository: NotificationsRepository,
) : AndroidViewModel(mApplication) {

    /**
     * Set true by fetchUser and set back to false only when a user request succeeds.
     */
    var welcomeSectionLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var balanceLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var estimatedEarningLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Seeded in init from the stored balance, so a value can show before any network call. It is
     * re-read from the same store on each balance success.
     */
    var balance: MutableStateFlow<String> = MutableStateFlow("")
    var estimatedEarning: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Evaluated once at construction. The method it calls also clears the stored flag, so a later
     * ViewModel instance gets false.
     */
    var isFirstTimeAfterLoggedInValue: Boolean = isFirstTimeAfterLoggedIn()
    /**
     * Starts true. A MutableStateFlow drops a value equal to its current one, so doRefresh setting
     * true only reaches collectors if something set it to false in between.
     */
    var refresh: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Turned off by doRefresh and turned back on by a successful dashboard or balance response.
     */
    val isAddMoneyEnabled: MutableState<Boolean> = mutableStateOf(true)
    var errorWhileFetchingUserOldBalance: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts from the global notificationCount. The notification-count collector below does not
     * update it.
     */
    var notificationCountFlow by mutableStateOf(notificationCount)

    /* common apis response */
    var dashboardResponse: MutableStateFlow<NetworkResponse<DashboardResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Holds only the last Success. onRefreshValueChanged replays it, and doRefresh resets it to
     * Empty to force a new request.
     */
    private var dashboardResponseCache: MutableStateFlow<NetworkResponse<DashboardResponse>> =
        MutableStateFlow(NetworkResponse.Empty)

    /* api request bodies */
    private val _dashboardRequestBody = MutableLiveData<BaseRequest>()
    var balanceResponse: MutableStateFlow<NetworkResponse<BalanceResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    private var balanceResponseCache: MutableStateFlow<NetworkResponse<BalanceResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /* api request bodies */
    private val _balanceRequestBody = MutableLiveData<BaseRequest>()
    var profitSharingResponse: MutableStateFlow<NetworkResponse<ProfitSharingResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    private var profitSharingCache: MutableStateFlow<NetworkResponse<ProfitSharingResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    /* api request bodies */
    private val _profitSharingRequestBody = MutableLiveData<BaseRequest>()
    var userResponse: MutableStateFlow<NetworkResponse<UserResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    /**
     * Starts from UserResponseBody.getUser(). Each successful user response replaces it, so a
     * Success with a null body sets it to null.
     */
    var userResponseBody: MutableStateFlow<UserResponseBody?> =
        MutableStateFlow(UserResponseBody.getUser())
    private val _userRequestBody = MutableLiveData<BaseRequest>()

    /* remittance offers */
    var remittanceOffersApiResponse:
        MutableStateFlow<NetworkResponse<RemittanceOffersResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    private var remittanceOffersApiResponseCache:
        MutableStateFlow<NetworkResponse<RemittanceOffersResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    var remittanceOffersApiResponseBody: MutableStateFlow<RemittanceOffersResponseBody?> =
        MutableStateFlow(null)
    private val _remittanceOffersApiRequestBody = MutableLiveData<RemittanceOffersRequestBody>()

    /* notification count */
    var notificationCountResponse:
        MutableStateFlow<NetworkResponse<NotificationCountResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _notificationCountRequestBody = MutableLiveData<BaseRequest>()

    /* cashback details */
    var isEligibleToShowCashbackDialog by mutableStateOf(false)
    var shouldShowCashbackDialog by mutableStateOf(false)
    /**
     * Set true by the balance collector when showLowBalanceReminder allows it. Nothing in this
     * class sets it back to false.
     */
    var showLowBalanceDialog by mutableStateOf(false)
    private val _cashBackRequestBody = MutableLiveData<CardTypeRequestBody>()
    var cashBackDetailsApiResponse: MutableStateFlow<NetworkResponse<CashBackResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)
    var cashBackResponse by mutableStateOf<CashBackResponseBody?>(null)

    /**
     * With shouldReset, the count is set to 1 and true is returned, so the alert shown now counts
     * as the first one. Otherwise the stored count goes up only while it is below
     * LOW_BALANCE_ALERT_COUNT. For a limit of 3, a stored 2 becomes 3 and returns true, and the
     * next call sees 3 and returns false.
     */
    private fun checkAndUpdateLowBalanceCount(shouldReset: Boolean = false): Boolean {
        if (shouldReset) {
            PreferencesUtil.setIntValue("LOW_BALANCE_COUNT", 1)
            return true
        } else {
            val count = PreferencesUtil.getIntValue("LOW_BALANCE_COUNT", 0)
            return if (count < LOW_BALANCE_ALERT_COUNT) {
                PreferencesUtil.setIntValue("LOW_BALANCE_COUNT", count + 1)
                true
            } else {
                false
            }
        }
    }

    fun showLowBalanceReminder(availableBalance: Double?): Boolean {
        // A null balance is treated as 0.0 before the comparison with LOW_BALANCE_AMOUNT.
        if ((availableBalance ?: 0.0) <= LOW_BALANCE_AMOUNT) {
            // Today and the stored date both pass through dateFormatFromServer, so they are
            // compared in the same form.
            val currentDate = Date().dateToDate(dateFormatFromServer)

            val lowBalanceDate =
                PreferencesUtil.getStringValue("LOW_BALANCE_ALERT_DATE").stringToDate(
                    dateFormatFromServer
                )
            // No stored date: today is saved but the counter is not reset, so any count already
            // stored still applies.
            if (lowBalanceDate == null) {
                PreferencesUtil.setStringValue(
                    "LOW_BALANCE_ALERT_DATE",
                    currentDate.dateToString(dateFormatFromServer)
                )
                return checkAndUpdateLowBalanceCount()
            } else if (lowBalanceDate == currentDate) {
                return checkAndUpdateLowBalanceCount()
            } else if (lowBalanceDate < currentDate) {
                PreferencesUtil.setStringValue(
                    "LOW_BALANCE_ALERT_DATE",
                    currentDate.dateToString(dateFormatFromServer)
                )
                return checkAndUpdateLowBalanceCount(true)
            }
        }
        return false
    }

    /**
     * Seeds the displayed balance and earnings from stored values, then starts one collector per
     * request LiveData. Because of switchMap, each new request body swaps in a fresh repository
     * source, and only results from the latest request reach the flows.
     */
    init {
        OneSignalUtil.addTrigger("Screen", "DashboardScreen")
        balance.value = BalanceResponseBody.getBalance().orEmpty()
        estimatedEarning.value =
            ProfitSharingResponseBody.getProfitSharingResponseBody()?.currentMonthEarningDisplay()
                ?: defaultAmount

        // Every state, including loading and errors, is mirrored to the public flow. Only Success
        // is cached for replay.
        viewModelScope.launch {
            _remittanceOffersApiRequestBody.switchMap {
                remittanceRepository.getRemittanceOffers(
                    it
                )
            }.asFlow().collect {
                remittanceOffersApiResponse.value = it
                if (it is NetworkResponse.Success) {
                    remittanceOffersApiResponseCache.value = it
                }
            }
        }

        viewModelScope.launch {
            _dashboardRequestBody.switchMap { dashboardRepository.dashboardData(it) }.asFlow()
                .collect {
                    dashboardResponse.value = it
                    if (it is NetworkResponse.Success) {
                        dashboardResponseCache.value = it
                        isAddMoneyEnabled.value = true
                    }
                }
        }

        viewModelScope.launch {
            // The balance text comes from BalanceResponseBody.getBalance(), not from this
            // response's body. The low-balance check uses the body's availableBalance, so a
            // missing value counts as 0.0.
            _balanceRequestBody.switchMap { dashboardRepository.balance(it) }.asFlow().collect {
                balanceResponse.value = it
                if (it is NetworkResponse.Success) {
                    balanceResponseCache.value = it
                    isAddMoneyEnabled.value = true
                    balance.value = BalanceResponseBody.getBalance().orEmpty()
                    // showLowBalanceReminder writes to preferences, so it runs once for each
                    // successful balance response.
                    if (showLowBalanceReminder(it.body?.balance?.availableBalance)) {
                        showLowBalanceDialog = true
                    }
                }
            }
        }

        viewModelScope.launch {
            // estimatedEarning falls back to defaultAmount when no stored profit-sharing body or
            // display value exists.
            _profitSharingRequestBody.switchMap { dashboardRepository.profitSharing(it) }.asFlow()
                .collect {
                    profitSharingResponse.value = it
                    if (it is NetworkResponse.Success) {
                        profitSharingCache.value = it
                        estimatedEarning.value =
                            ProfitSharingResponseBody.getProfitSharingResponseBody()?.currentMonthEarningDisplay()
                                ?: defaultAmount
                    }
                }
        }

        viewModelScope.launch {
            _userRequestBody.switchMap { dashboardRepository.userAccount(it) }.asFlow().collect {
                userResponse.value = it
                if (it is NetworkResponse.Success) {
                    // update data in onesignal tags
                    it.body?.let { userResponseBody ->
                        userResponseBody.email?.takeIf { email -> email.isNotEmpty() }?.let { email ->
                            OneSignalUtil.setEmail(email)
                        }
                        userResponseBody.name?.takeIf { name -> name.isNotEmpty() }?.let { name ->
                            OneSignalUtil.setName(name)
                        }
                        userResponseBody.cpr?.takeIf { cpr -> cpr.isNotEmpty() }?.let { cpr ->
                            OneSignalUtil.setCpr(cpr)
                        }
                        userResponseBody.cprExpiry?.takeIf { cprExpiry -> cprExpiry.isNotEmpty() }
                            ?.let { cprExpiry ->
                                OneSignalUtil.setCprExpiry(cprExpiry)
                            }
                        userResponseBody.nationality?.takeIf { nationality -> nationality.isNotEmpty() }
                            ?.let { nationality ->
                                OneSignalUtil.setNationality(nationality)
                            }
                        // A status without an id is skipped through return@let, and no OneSignal
                        // call is made for it.
                        userResponseBody.accountSubStatus?.let { accountSubStatus ->
                            OneSignalUtil.setUserSubStatus(
                                accountSubStatus.id ?: return@let
                            )
                        }
                        userResponseBody.accountStatus?.let { accountStatus ->
                            OneSignalUtil.setUserStatus(
                                accountStatus.id ?: return@let
                            )
                        }
                    }
                    // Phone and external id are pushed on every Success, even when the body is
                    // null.
                    OneSignalUtil.setPhone(
                        getPhoneNumberWithCode(false)
                    )
                    (PreferencesUtil.getStringValue("USER_MSISDN"))?.let { msisdn ->
                        OneSignalUtil.setExternalId(msisdn)
                    }

                    userResponseBody.value = it.body
                    // The only place welcomeSectionLoader is set back to false.
                    welcomeSectionLoader.value = false
                }
            }
        }

        // Notification count and cashback responses are only mirrored. They have no cache, so
        // onRefreshValueChanged never replays them.
        viewModelScope.launch {
            _notificationCountRequestBody.switchMap {
                notificationsRepository.notificationCount(it)
            }.asFlow().collect {
                notificationCountResponse.value = it
            }
        }

        // cashback apis
        viewModelScope.launch {
            _cashBackRequestBody.switchMap {
                cardsRepository.cashBack(it)
            }.asFlow().collect {
                cashBackDetailsApiResponse.value = it
            }
        }
    }

    /**
     * MutableLiveData.setValue dispatches even when the new value equals the old one, so each call
     * starts a new request. setValue must run on the main thread.
     */
    private fun fetchDashboard() {
        _dashboardRequestBody.value = BaseRequest()
    }

    /**
     * Only the public flow goes back to Empty; the cache is untouched. A later cache replay in
     * onRefreshValueChanged is then a real change and reaches collectors.
     */
    fun resetDashboardResponse() {
        dashboardResponse.value = NetworkResponse.Empty
    }

    /**
     * The loader shows only when no balance is stored. With a stored balance, the refresh runs in
     * the background behind the old value.
     */
    private fun fetchBalance() {
        if (BalanceResponseBody.getBalance().orEmpty().isEmpty()) balanceLoader.value = true
        _balanceRequestBody.value = BaseRequest()
    }

    /**
     * When IS_PROFIT_SHARING_ENABLED is false, no request is sent and the loader is left as it is.
     */
    private fun fetchProfitSharing() {
        if (IS_PROFIT_SHARING_ENABLED) {
            if (ProfitSharingResponseBody.getProfitSharingResponseBody()?.currentMonthEarningDisplay()
                    .isNullOrEmpty()
            ) {
                estimatedEarningLoader.value = true
            }
            _profitSharingRequestBody.value = BaseRequest()
        }
    }

    fun resetBalanceResponse() {
        balanceResponse.value = NetworkResponse.Empty
    }

    fun resetProfitSharingResponse() {
        profitSharingResponse.value = NetworkResponse.Empty
    }

    fun fetchUser() {
        welcomeSectionLoader.value = true
        _userRequestBody.value = BaseRequest()
    }

    fun resetUserResponse() {
        userResponse.value = NetworkResponse.Empty
    }

    private fun getRemittanceOffer() {
        _remittanceOffersApiRequestBody.value = RemittanceOffersRequestBody()
    }

    /**
     * Sends the fixed arguments true, true and 3. The result reaches only
     * cashBackDetailsApiResponse.
     */
    fun fetchCashbackDetails() {
        _cashBackRequestBody.value = CardTypeRequestBody(
            true,
            true,
            3
        )
    }

    fun resetRemittanceOfferApiResponse() {
        remittanceOffersApiResponse.value = NetworkResponse.Empty
    }

    fun fetchNotificationCount() {
        _notificationCountRequestBody.value = BaseRequest()
    }

    fun resetNotificationCountResponse() {
        notificationCountResponse.value = NetworkResponse.Empty
    }

    fun resetCashbackDetailsResponse() {
        cashBackDetailsApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Sets the global reload flags and clears every cache, so the next onRefreshValueChanged has
     * to fetch balance, profit sharing, dashboard and offers. This class never reads
     * DASHBOARD_RELOAD_CARDS and never resets any of the flags.
     */
    fun doRefresh() {
        DASHBOARD_RELOAD_BALANCE = true
        DASHBOARD_RELOAD_CARDS = true
        DASHBOARD_RELOAD_REMITTANCE_OFFER = true
        balanceLoader.value = true
        estimatedEarningLoader.value = true
        isAddMoneyEnabled.value = false
        errorWhileFetchingUserOldBalance.value = false
        balanceResponseCache.value = NetworkResponse.Empty
        profitSharingCache.value = NetworkResponse.Empty
        dashboardResponseCache.value = NetworkResponse.Empty
        remittanceOffersApiResponseCache.value = NetworkResponse.Empty
        refresh.value = true
    }

    /**
     * Both calendars are cut to local midnight, so only the day is compared. A missing preference
     * reads as 0L, the epoch, so the first check on any 1st of the month passes.
     */
    fun checkCashbackDialogEligibility() {
        val lastShowedDate = PreferencesUtil.getLongValue("CASHBACK_DIALOG_LAST_SHOWED_DATE", 0L)
        val currentCalendar = Calendar.getInstance().apply {
            set(
                Calendar.HOUR_OF_DAY,
                0
            )
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val lastShowCalendar = Calendar.getInstance().apply {
            timeInMillis = lastShowedDate
            set(
                Calendar.HOUR_OF_DAY,
                0
            )
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val isFirstDateOfMonth = currentCalendar.get(Calendar.DAY_OF_MONTH) == 1
        // Example: last shown on March 1 at 10:00 truncates to March 1 00:00. On March 1 the two
        // dates are equal, after() is false, and the dialog is not eligible. On April 1 it is
        // eligible. This method only reads the date and never stores it.
        val isShowDateAfterLastDate = currentCalendar.after(lastShowCalendar)
        isEligibleToShowCashbackDialog =
            (isFirstDateOfMonth && isShowDateAfterLastDate)
    }

    /**
     * Returns true at most once per stored flag, because it writes false before returning. With
     * profit sharing disabled the flag stays unchanged and the result is false.
     */
    private fun isFirstTimeAfterLoggedIn(): Boolean {
        if (IS_PROFIT_SHARING_ENABLED && PreferencesUtil.getBooleanValue(
                "FIRST_TIME_AFTER_LOGGED_IN",
                true
            )
        ) {
            PreferencesUtil.setBooleanValue("FIRST_TIME_AFTER_LOGGED_IN", false)
            return true
        }
        return false
    }

    /**
     * A set balance reload flag forces balance and profit sharing to be fetched again. Otherwise
     * each one replays its cached Success or fetches when no Success is cached.
     */
    fun onRefreshValueChanged() {
        if (DASHBOARD_RELOAD_BALANCE) {
            balanceResponseCache.value = NetworkResponse.Empty
            balanceLoader.value = true
            fetchBalance()
            profitSharingCache.value = NetworkResponse.Empty
            estimatedEarningLoader.value = true
            fetchProfitSharing()
        } else {
            if (balanceResponseCache.value is NetworkResponse.Success) {
                balanceResponse.value = balanceResponseCache.value
            } else {
                Timber.v("OkHttp --> POST - We have forced reload balance with empty cache")
                fetchBalance()
            }
            if (profitSharingCache.value is NetworkResponse.Success) {
                profitSharingResponse.value = profitSharingCache.value
            } else {
                Timber.v("OkHttp --> POST - We have forced reload profit sharing with empty cache")
                fetchProfitSharing()
            }
        }
        // The dashboard ignores the reload flags and fetches only when its cache holds no Success.
        // doRefresh clears that cache, so a full refresh still fetches it.
        if (dashboardResponseCache.value is NetworkResponse.Success) {
            dashboardResponse.value = dashboardResponseCache.value
        } else {
            fetchDashboard()
        }

        // Remittance offers are always fetched while DASHBOARD_RELOAD_REMITTANCE_OFFER is set.
        // Otherwise they are served from the cache when it holds a Success.
        if (DASHBOARD_RELOAD_REMITTANCE_OFFER) {
            Timber.v("OkHttp --> POST - We have forced reload offer")
            getRemittanceOffer()
        } else {
            if (remittanceOffersApiResponseCache.value is NetworkResponse.Success) {
                remittanceOffersApiResponse.value = remittanceOffersApiResponseCache.value
            } else {
                Timber.v("OkHttp --> POST - We have forced reload offer empty cache")
                getRemittanceOffer()
            }
        }
    }
}
