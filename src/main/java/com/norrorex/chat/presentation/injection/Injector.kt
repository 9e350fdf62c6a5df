/*
 * Builds and hands out the shared objects of the chat SDK: preference helpers, API-backed
 * repositories, the auth helper, a socket for the user channel and Android ViewModels. Almost
 * every member is a `by lazy` property, so each object is created on first read and reused after
 * that. The dependencies between properties decide the order of construction, not their order in
 * the file. Anything that reaches `context` or `apiKey` needs `initialize` to have run first. The
 * ViewModel getters all share one factory and are scoped to the caller's ViewModelStoreOwner.
 */
package com.norrorex.chat.presentation.injection

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.norrorex.chat.Tracking
import com.norrorex.chat.data.AuthHelper
import com.norrorex.chat.data.InstallationHelper
import com.norrorex.chat.data.cache.AllergiesCache
import com.norrorex.chat.data.cache.DiseasesCache
import com.norrorex.chat.data.cache.MedicationsCache
import com.norrorex.chat.data.local.CalendarPreferencesHelper
import com.norrorex.chat.data.local.CalendarProviderHelper
import com.norrorex.chat.data.local.GlobalPreferencesHelper
import com.norrorex.chat.data.local.PreferencesEncrypt
import com.norrorex.chat.data.local.ProfessionalPreferencesHelper
import com.norrorex.chat.data.local.UserPreferencesHelper
import com.norrorex.chat.data.mappers.AllergyMapper
import com.norrorex.chat.data.mappers.AppointmentDomainMapper
import com.norrorex.chat.data.mappers.AppointmentFromDomainMapper
import com.norrorex.chat.data.mappers.AppointmentRoomMapper
import com.norrorex.chat.data.mappers.AppointmentStatusMapper
import com.norrorex.chat.data.mappers.AppointmentTypeMapper
import com.norrorex.chat.data.mappers.CreditCardMapper
import com.norrorex.chat.data.mappers.DiseaseMapper
import com.norrorex.chat.data.mappers.MedicationMapper
import com.norrorex.chat.data.mappers.PaymentProviderMapper
import com.norrorex.chat.data.mappers.ProfessionalMapper
import com.norrorex.chat.data.mappers.ProfessionalRoomMapper
import com.norrorex.chat.data.mappers.RoomDomainMapper
import com.norrorex.chat.data.network.NetworkHandler
import com.norrorex.chat.data.network.OkHttpClientFactory
import com.norrorex.chat.data.network.client.NorrorexDoctorsApiClient
import com.norrorex.chat.data.network.client.NorrorexSdkApiClient
import com.norrorex.chat.data.network.client.NotificationsApiClient
import com.norrorex.chat.data.repository.AllergiesRepositoryImpl
import com.norrorex.chat.data.repository.AppointmentRepositoryImp
import com.norrorex.chat.data.repository.CalendarRepositoryImp
import com.norrorex.chat.data.repository.CreditCardRepositoryImp
import com.norrorex.chat.data.repository.DiseasesRepositoryImp
import com.norrorex.chat.data.repository.MedicationsRepositoryImp
import com.norrorex.chat.data.repository.NotificationsRepositoryImp
import com.norrorex.chat.data.repository.PrescriptionsRepositoryImpl
import com.norrorex.chat.data.repository.ProfessionalRepositoryImp
import com.norrorex.chat.data.repository.ReportsRepositoryImpl
import com.norrorex.chat.data.repository.RoomsRepositoryImpl
import com.norrorex.chat.data.repository.SetUpRepositoryImp
import com.norrorex.chat.data.repository.UserRepositoryImp
import com.norrorex.chat.data.socket.UserSocket
import com.norrorex.chat.domain.executor.BackgroundRunner
import com.norrorex.chat.domain.executor.MainRunner
import com.norrorex.chat.domain.executor.RepositoryExecutor
import com.norrorex.chat.domain.repository.AllergiesRepository
import com.norrorex.chat.domain.repository.AppointmentRepository
import com.norrorex.chat.domain.repository.CalendarRepository
import com.norrorex.chat.domain.repository.CreditCardRepository
import com.norrorex.chat.domain.repository.DiseasesRepository
import com.norrorex.chat.domain.repository.MedicationsRepository
import com.norrorex.chat.domain.repository.NotificationsRepository
import com.norrorex.chat.domain.repository.PrescriptionsRepository
import com.norrorex.chat.domain.repository.ProfessionalRepository
import com.norrorex.chat.domain.repository.ReportsRepository
import com.norrorex.chat.domain.repository.RoomsRepository
import com.norrorex.chat.domain.repository.SetUpRepository
import com.norrorex.chat.domain.repository.UserRepository
import com.norrorex.chat.presentation.features.allergies.AllergiesViewModel
import com.norrorex.chat.presentation.features.allergy.AllergyViewModel
import com.norrorex.chat.presentation.features.appointment.CreditCardValidator
import com.norrorex.chat.presentation.features.appointment.add_creditcard.AddCreditCardViewModel
import com.norrorex.chat.presentation.features.appointment.appointment_detail.AppointmentDetailViewModel
import com.norrorex.chat.presentation.features.appointment.appointment_payment.AppointmentPaymentViewModel
import com.norrorex.chat.presentation.features.appointments.AppointmentsListViewModel
import com.norrorex.chat.presentation.features.chat.ChatViewModel
import com.norrorex.chat.presentation.features.chat.bottom_chat.BottomChatViewModel
import com.norrorex.chat.presentation.features.disease.DiseaseViewModel
import com.norrorex.chat.presentation.features.diseases.DiseasesViewModel
import com.norrorex.chat.presentation.features.medication.MedicationViewModel
import com.norrorex.chat.presentation.features.medications.MedicationsViewModel
import com.norrorex.chat.presentation.features.prescriptions.PrescriptionsViewModel
import com.norrorex.chat.presentation.features.professional.ProfessionalViewModel
import com.norrorex.chat.presentation.features.professionals.ProfessionalsViewModel
import com.norrorex.chat.presentation.features.report.ReportViewModel
import com.norrorex.chat.presentation.features.reports.ReportsViewModel
import com.norrorex.core.ServerSetting
import com.norrorex.ophiuchus.videocall.VideoCallClient

import io.socket.client.IO
import io.socket.client.Socket

import okhttp3.OkHttpClient

/**
 * A process-wide singleton. Kotlin's default `lazy` is synchronized, so each lazy value below is
 * built at most once, even when threads race to read it first.
 */
internal object Injector {

    /**
     * Only `initialize` sets this. Reading it earlier throws UninitializedPropertyAccessException,
     * and that exception surfaces through whichever lazy property below first touches it.
     */
    private lateinit var context: Context
    /**
     * Only `authHelper` reads this, at the moment it is first built. A later `initialize` call
     * with a different key does not reach an AuthHelper that already exists.
     */
    private lateinit var apiKey: String

    // Cliente Http
    val okHttpClient: OkHttpClient by lazy {
        // Reading this forces `globalPreferencesHelper` to be built first. Every API client in
        // this object is given this one instance, so they all share the same HTTP configuration.
        OkHttpClientFactory(context = context, globalPreferencesHelper).createOkHttpClient()
    }

    val globalPreferencesHelper: GlobalPreferencesHelper by lazy {
        // Shared by the HTTP client, `installationHelper`, `userPreferencesHelper` and
        // `authHelper`, so all of them receive the same instance.
        GlobalPreferencesHelper(context)
    }

    val installationHelper: InstallationHelper by lazy {
        InstallationHelper(context = context, globalPreferencesHelper = globalPreferencesHelper)
    }

    /**
     * Private. The professional, user and calendar preference helpers all receive this same single
     * instance.
     */
    private val preferencesEncrypt: PreferencesEncrypt by lazy {
        PreferencesEncrypt(context)
    }

    val professionalPreferencesHelper: ProfessionalPreferencesHelper by lazy {
        ProfessionalPreferencesHelper(preferencesEncrypt)
    }

    val userPreferencesHelper: UserPreferencesHelper by lazy {
        UserPreferencesHelper(preferencesEncrypt = preferencesEncrypt, globalPreferencesHelper = globalPreferencesHelper)
    }

    // Funciones de los repositorios
    val userRepository: UserRepository by lazy {
        // Each repository creates its own API client object, but all of them are given the shared
        // `okHttpClient`. The HTTP client underneath is therefore the same for every repository.
        UserRepositoryImp(
            client = NorrorexSdkApiClient(okHttpClient = okHttpClient)
        )
    }

    val diseasesRepository: DiseasesRepository by lazy {
        // The cache is created here and kept nowhere else in this object. Because the repository
        // is built only once, the cache lasts as long as the process.
        DiseasesRepositoryImp(
            client = NorrorexSdkApiClient(okHttpClient = okHttpClient),
            cache = DiseasesCache(),
            mapper = DiseaseMapper()
        )
    }

    val allergiesRepository: AllergiesRepository by lazy {
        // The pattern matches the diseases repository: a fresh SDK client, a cache of its own and
        // a mapper of its own.
        AllergiesRepositoryImpl(
            apiClient = NorrorexSdkApiClient(okHttpClient = okHttpClient),
            cache = AllergiesCache(),
            mapper = AllergyMapper()
        )
    }

    val medicationsRepository: MedicationsRepository by lazy {
        MedicationsRepositoryImp(
            client = NorrorexSdkApiClient(okHttpClient = okHttpClient),
            cache = MedicationsCache(),
            mapper = MedicationMapper()
        )
    }

    val prescriptionsRepository: PrescriptionsRepository by lazy {
        PrescriptionsRepositoryImpl(
            apiClient = NorrorexSdkApiClient(okHttpClient = okHttpClient)
        )
    }

    val roomsRepository: RoomsRepository by lazy {
        // The mapper chain nests: RoomDomainMapper wraps an AppointmentRoomMapper, which receives
        // separate type, status and payment-provider mappers. `professionalsRepository` builds its
        // own copies of this same chain instead of sharing these instances.
        RoomsRepositoryImpl(
            apiClient = NorrorexSdkApiClient(okHttpClient = okHttpClient),
            mapper = RoomDomainMapper(
                roomMapper = AppointmentRoomMapper(
                    appointmentTypeMapper = AppointmentTypeMapper(),
                    appointmentStatusMapper = AppointmentStatusMapper(),
                    paymentProviderMapper = PaymentProviderMapper()
                )
            )
        )
    }

    val notificationsRepository: NotificationsRepository by lazy {
        // Uses NotificationsApiClient instead of the SDK client, still over the shared
        // `okHttpClient`.
        NotificationsRepositoryImp(
            client = NotificationsApiClient(okHttpClient = okHttpClient)
        )
    }

    val setUpRepository: SetUpRepository by lazy {
        // `authHelper` depends on this repository, so reading `authHelper` builds it if it does
        // not exist yet.
        SetUpRepositoryImp(client = NorrorexSdkApiClient(okHttpClient = okHttpClient))
    }

    val reportsRepository: ReportsRepository by lazy {
        ReportsRepositoryImpl(
            apiClient = NorrorexSdkApiClient(okHttpClient = okHttpClient)
        )
    }

    val professionalsRepository: ProfessionalRepository by lazy {
        // The only repository here given both the SDK and doctors API clients, plus the shared
        // professional preferences. Building it also builds `professionalPreferencesHelper`, and
        // through it `preferencesEncrypt` and `context`.
        ProfessionalRepositoryImp(
            sdkApiClient = NorrorexSdkApiClient(okHttpClient = okHttpClient),
            doctorApiClient = NorrorexDoctorsApiClient(okHttpClient = okHttpClient),
            professionalPreferences = professionalPreferencesHelper,
            professionalMapper = ProfessionalMapper(
                professionalRoomMapper = ProfessionalRoomMapper(
                    AppointmentRoomMapper(
                        appointmentTypeMapper = AppointmentTypeMapper(),
                        appointmentStatusMapper = AppointmentStatusMapper(),
                        paymentProviderMapper = PaymentProviderMapper()
                    )
                )
            )
        )
    }

    val appointmentRepository: AppointmentRepository by lazy {
        // The mappers are passed by position, so their order must match AppointmentDomainMapper's
        // constructor parameters.
        AppointmentRepositoryImp(
            apiClient = NorrorexDoctorsApiClient(okHttpClient = okHttpClient),
            mapper = AppointmentDomainMapper(
                AppointmentFromDomainMapper(),
                AppointmentTypeMapper(),
                AppointmentStatusMapper(),
                PaymentProviderMapper()
            )
        )
    }

    val creditCardRepository: CreditCardRepository by lazy {
        // Uses the doctors API client, like `appointmentRepository`, though each of the two builds
        // its own client object.
        CreditCardRepositoryImp(
            apiClient = NorrorexDoctorsApiClient(okHttpClient = okHttpClient), mapper = CreditCardMapper()
        )
    }

    val calendarRepository: CalendarRepository by lazy {
        // Has no API client. It is built only from `context` and the shared encrypted preferences,
        // so it needs `initialize` but not `okHttpClient`.
        CalendarRepositoryImp(
            calendarProviderHelper = CalendarProviderHelper(context = context),
            calendarPreferencesHelper = CalendarPreferencesHelper(preferencesEncrypt = preferencesEncrypt)
        )
    }

    // Helpers
    val networkHandler: NetworkHandler by lazy {
        // Needs only `context`.
        NetworkHandler(context = context)
    }

    /**
     * Private. The only place it is used here is the argument to `authHelper`, and it is built
     * from a fresh MainRunner and BackgroundRunner.
     */
    private val repositoryExecutor: RepositoryExecutor by lazy {
        RepositoryExecutor(
            MainRunner(), BackgroundRunner()
        )
    }

    val tracking: Tracking by lazy {
        // Built from `context` on first read, so it too must not be read before `initialize`.
        Tracking(context)
    }

    /**
     * A plain `val`, not lazy. It is created as soon as the Injector object is first touched,
     * before `initialize`, which works because it takes no context.
     */
    val creditCardValidator: CreditCardValidator = CreditCardValidator()

    val authHelper: AuthHelper by lazy {
        // Reading this pulls in most of the graph: the setup, user and notifications repositories
        // (and with them `okHttpClient`), the installation and preference helpers, and both
        // `context` and `apiKey`.
        AuthHelper(
            context = context,
            apiKey = apiKey,
            repositoryExecutor = repositoryExecutor,
            setUpRepository = setUpRepository,
            userRepository = userRepository,
            notificationsRepository = notificationsRepository,
            installationHelper = installationHelper,
            globalPreferencesHelper = globalPreferencesHelper,
            userPreferencesHelper = userPreferencesHelper,
            professionalPreferencesHelper = professionalPreferencesHelper
        )
    }

    /**
     * All the ViewModel getters below use this one factory instance.
     */
    private val viewModelFactory: ViewModelFactory by lazy {
        ViewModelFactory()
    }

    val userSocket: UserSocket by lazy {
        // Receives the nullable `socket`, so UserSocket is built with null if creating the socket
        // threw. `VideoCallClient` is passed as a reference, not constructed here.
        UserSocket(socket = socket, videoCallClient = VideoCallClient)
    }

    /**
     * Built once, when `userSocket` is first read. The access token is fetched at that moment and
     * fixed into the URL, so a token obtained later does not change this socket's URL. Any
     * exception while building the URL or the socket yields null instead of propagating.
     */
    private val socket: Socket? by lazy {
        try {
            // Calling `authHelper.getAccessToken()` here means the first read of the socket also
            // builds `authHelper`, and with it the repositories it needs. The resulting string is
            // passed through `ServerSetting.socketUrl` before reaching `IO.socket`.
            IO.socket(
                ServerSetting.socketUrl("https://chat-server.example/?jwt=${authHelper.getAccessToken()}&EIO=3&transport=polling&t=LxsK_A8"),
                socketOptions
            )
        } catch (_: Exception) {
            // A null here reaches UserSocket unchanged. No retry happens later, because the lazy
            // keeps this null.
            null
        }
    }

    /**
     * Only `socket` reads this, and only while it is being built.
     */
    private val socketOptions: IO.Options by lazy {
        val opts = IO.Options()
        // With `forceNew` set, socket.io opens a new manager for this socket instead of reusing a
        // cached one for the same URL.
        opts.forceNew = true
        opts.reconnection = true
        // Setting the maximum equal to the starting delay caps every retry wait at 5000 ms. The
        // wait therefore does not keep growing after repeated failures.
        opts.reconnectionDelay = 5000
        opts.reconnectionDelayMax = 5000
        // With Int.MAX_VALUE attempts, the client in practice keeps retrying without stopping.
        opts.reconnectionAttempts = Int.MAX_VALUE
        opts
    }

    /**
     * Must run before any member that needs `context` or `apiKey` is read. Calling it again
     * replaces both fields, but lazy values that are already built keep the ones they were given.
     */
    fun initialize(
        context: Context, apiKey: String
    ) {
        this.context = context
        this.apiKey = apiKey
    }

    /**
     * ViewModelProvider returns the instance already in the owner's ViewModelStore for this class
     * if one exists; otherwise it asks `viewModelFactory` to create one. Two calls with the same
     * owner therefore get the same DiseasesViewModel.
     */
    fun getDiseasesViewModel(owner: ViewModelStoreOwner): DiseasesViewModel =
        ViewModelProvider(owner, viewModelFactory).get(DiseasesViewModel::class.java)

    fun getAllergiesViewModel(owner: ViewModelStoreOwner): AllergiesViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AllergiesViewModel::class.java)

    fun getMedicationsViewModel(owner: ViewModelStoreOwner): MedicationsViewModel =
        ViewModelProvider(owner, viewModelFactory).get(MedicationsViewModel::class.java)

    fun getPrescriptionsViewModel(owner: ViewModelStoreOwner): PrescriptionsViewModel =
        ViewModelProvider(owner, viewModelFactory).get(PrescriptionsViewModel::class.java)

    fun getReportsViewModel(owner: ViewModelStoreOwner): ReportsViewModel =
        ViewModelProvider(owner, viewModelFactory).get(ReportsViewModel::class.java)

    fun getReportViewModel(owner: ViewModelStoreOwner): ReportViewModel =
        ViewModelProvider(owner, viewModelFactory).get(ReportViewModel::class.java)

    fun getProfessionalViewModel(owner: ViewModelStoreOwner): ProfessionalViewModel =
        ViewModelProvider(owner, viewModelFactory).get(ProfessionalViewModel::class.java)

    fun getProfessionalsViewModel(owner: ViewModelStoreOwner): ProfessionalsViewModel =
        ViewModelProvider(owner, viewModelFactory).get(ProfessionalsViewModel::class.java)

    fun getAppointmentsListViewModel(owner: ViewModelStoreOwner): AppointmentsListViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AppointmentsListViewModel::class.java)

    fun getAppointmentDetailViewModel(owner: ViewModelStoreOwner): AppointmentDetailViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AppointmentDetailViewModel::class.java)

    fun getAppointmentPaymentViewModel(owner: ViewModelStoreOwner): AppointmentPaymentViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AppointmentPaymentViewModel::class.java)

    fun getDiseaseViewModel(owner: ViewModelStoreOwner): DiseaseViewModel =
        ViewModelProvider(owner, viewModelFactory).get(DiseaseViewModel::class.java)

    fun getAllergyViewModel(owner: ViewModelStoreOwner): AllergyViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AllergyViewModel::class.java)

    fun getMedicationViewModel(owner: ViewModelStoreOwner): MedicationViewModel =
        ViewModelProvider(owner, viewModelFactory).get(MedicationViewModel::class.java)

    /**
     * Follows the same owner-scoped pattern. Two different owners, such as two screens, each get
     * their own instance.
     */
    fun getAddCreditCardViewModel(owner: ViewModelStoreOwner): AddCreditCardViewModel =
        ViewModelProvider(owner, viewModelFactory).get(AddCreditCardViewModel::class.java)

    fun getChatViewModel(owner: ViewModelStoreOwner): ChatViewModel =
        ViewModelProvider(owner, viewModelFactory).get(ChatViewModel::class.java)

    /**
     * Follows the same pattern as the getters above. ChatViewModel and BottomChatViewModel are
     * different classes, so one owner holds a separate instance of each.
     */
    fun getBottomChatViewModel(owner: ViewModelStoreOwner): BottomChatViewModel =
        ViewModelProvider(owner, viewModelFactory).get(BottomChatViewModel::class.java)
}
