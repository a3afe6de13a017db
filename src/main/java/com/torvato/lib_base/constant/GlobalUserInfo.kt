package com.torvato.lib_base.constant

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Who is signed in: screens collect isLogIn() and follow it.
 */
object GlobalUserInfo {

    private val logInState = MutableStateFlow(false)

    fun isLogIn(): StateFlow<Boolean> = logInState

    fun logIn() {
        logInState.value = true
    }

    fun logOut() {
        logInState.value = false
    }
}
