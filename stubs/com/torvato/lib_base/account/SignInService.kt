package com.torvato.lib_base.account

/**
 * Stand-in for the sign-in service, which is not rebuilt here: it signs in locally, at once, as
 * the one local account.
 */
object SignInService {

    fun signIn(onSignedIn: (userId: String) -> Unit) {
        onSignedIn("12345")
    }
}
