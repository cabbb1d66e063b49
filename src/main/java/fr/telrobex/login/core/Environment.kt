/*
 * Defines the three deployment targets. Each target fixes the backend base URL, a tracking
 * endpoint, and help, personal-data and subscription pages.
 */
package fr.telrobex.login.core

/**
 * The arguments are positional plain strings, so every constant must list them in this exact
 * order; a swapped pair would still compile.
 */
enum class Environment(
    val baseUrl: String,
    val trackingUrl: String,
    val helpUrl: String,
    val personalDataUrl: String,
    val subscriptionUrl: String
) {
    /**
     * All three constants share the same tracking and subscription URLs.
     */
    PROD(
        "https://proxy-gin.telrobex.fr",
        "https://logs1238.xiti.com/",
        "https://www.francetelevisions.fr/et-vous/aide-et-contact",
        "https://www.francetelevisions.fr/groupe/confidentialite/mes-donnees-personnelles",
        "https://www.francetelevisions.fr/gestion-abonnements/?source=PAGEABO"
    ),
    PREPROD(
        "https://proxy-gin.ftv-preprod.fr",
        "https://logs1238.xiti.com/",
        "https://ftvetvous.ftvg-preprod.fr/et-vous/aide-et-contact",
        "https://ftvetvous.ftvg-preprod.fr/groupe/confidentialite/mes-donnees-personnelles",
        "https://www.francetelevisions.fr/gestion-abonnements/?source=PAGEABO"
    ),
    /**
     * INTEG differs from PREPROD only in its base URL; its help and personal-data pages are the
     * same.
     */
    INTEG(
        "https://proxy-gin.pakegin.market.integ.ftven.net",
        "https://logs1238.xiti.com/",
        "https://ftvetvous.ftvg-preprod.fr/et-vous/aide-et-contact",
        "https://ftvetvous.ftvg-preprod.fr/groupe/confidentialite/mes-donnees-personnelles",
        "https://www.francetelevisions.fr/gestion-abonnements/?source=PAGEABO"
    );
}
