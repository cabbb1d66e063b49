package fr.telrobex.login.core

/**
 * The app the login library serves: its path segment in the sign-in API ({app}) and the keys that
 * sign its requests in production and elsewhere.
 */
enum class Product(val appProduct: String, val prodKeyValue: String, val preprodKeyValue: String) {
    FRANCE_INFO("franceinfo", "YOUR_FRANCEINFO_PROD_KEY", "YOUR_FRANCEINFO_PREPROD_KEY"),
    FRANCE_TV_SPORT("francetvsport", "YOUR_FRANCETVSPORT_PROD_KEY", "YOUR_FRANCETVSPORT_PREPROD_KEY"),
    FRANCE_TV("francetv", "YOUR_FRANCETV_PROD_KEY", "YOUR_FRANCETV_PREPROD_KEY"),
}
