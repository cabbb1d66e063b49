package fr.telrobex.login.app.view.navigation

/** The navigation of the login screens now shown, installed by the LoginMainFragment factory that opened them. */
object SingletonNavigation {
    lateinit var loginNavigation: LoginNavigationImpl
}
