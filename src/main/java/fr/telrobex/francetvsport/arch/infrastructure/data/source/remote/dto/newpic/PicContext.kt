/*
 * Holds a context block that Gson reads from JSON, where "@vocab" uses the JSON-LD keyword
 * spelling.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

/**
 * Its keys repeat Paginator's property names plus items and paginator. Here every value is a
 * nullable String, where Paginator holds Ints for the page fields.
 */
data class PicContext(
    @SerializedName("@vocab")
    val vocab: String?,
    @SerializedName("hydra")
    val hydra: String?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("self")
    val self: String?,
    @SerializedName("firstPage")
    val firstPage: String?,
    @SerializedName("lastPage")
    val lastPage: String?,
    @SerializedName("nextPage")
    val nextPage: String?,
    @SerializedName("previousPage")
    val previousPage: String?,
    @SerializedName("items")
    val items: String?,
    @SerializedName("paginator")
    val paginator: String?
)
