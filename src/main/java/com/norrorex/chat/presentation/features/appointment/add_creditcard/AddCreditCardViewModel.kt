/*
 * Holds the state of the add-card screen. onEvent sends a Register event to register, which calls
 * the repository inside viewModelScope on dispatcherIO. The result of that call is published
 * through viewState as OnError with the failure or as OnRegister on success. Observers only read
 * viewState; it is written only from the coroutine.
 */
package com.norrorex.chat.presentation.features.appointment.add_creditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norrorex.chat.domain.repository.CreditCardRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AddCreditCardViewModel(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val creditCardRepository: CreditCardRepository
): ViewModel() {

    /**
     * Private mutable backing for viewState, so only this class can post states.
     */
    private val _viewState = MutableLiveData<AddCreditCardViewState>()
    val viewState: LiveData<AddCreditCardViewState>
        get() = _viewState

    private fun register(currency: String, cardNumber: String, expirationDate: String, cvc: String, token: String) {
        // The job runs on dispatcherIO, which defaults to Dispatchers.IO, and is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(dispatcherIO) {
            // fold runs its first lambda on failure and its second on success. postValue is used
            // because this code runs off the main thread.
            creditCardRepository.register(currency, cardNumber, expirationDate, cvc, token).fold(
                { _viewState.postValue(AddCreditCardViewState.OnError(it)) },
                { _viewState.postValue(AddCreditCardViewState.OnRegister) }
            )
        }
    }

    fun onEvent(event: AddCreditCardEvent) {
        when(event) {
            is AddCreditCardEvent.Register -> register(event.currency, event.cardNumber, event.expirationDate, event.cvc, event.token)
        }
    }

}
