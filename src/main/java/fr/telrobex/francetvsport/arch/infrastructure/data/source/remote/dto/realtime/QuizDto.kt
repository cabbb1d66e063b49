/*
 * One realtime quiz question with its answer choices and background, read by Gson; choices stays
 * null, not empty, when its key is absent.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime

import com.google.gson.annotations.SerializedName

data class QuizDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("choices")
    val choices: List<ChoiceDto>? = null,
    @SerializedName("background")
    val background: String? = null
)
