package com.fenlelia.trust.feedback.input.intractructure.models

import feedback.answer.Answer
import feedback.answer.MultiselectAnswer
import feedback.answer.ScaleAnswer
import feedback.answer.UnknownAnswer
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonParseException
import app.survey.GsonAnswer
import java.lang.reflect.Type

/**
 * Gson doesn't know how to handle the abstract class [Answer], so this custom adapter maps it
 * to and from [GsonAnswer]. An answer with options becomes a [MultiselectAnswer], any other a
 * [ScaleAnswer], and if the JSON can't be parsed the [UnknownAnswer] type is used.
 */
class GsonAnswerAdapter : JsonSerializer<Answer>, JsonDeserializer<Answer?> {
    /**
     * A private plain Gson is used rather than the context, so these calls never re-enter this
     * adapter for GsonAnswer.
     */
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext)
            : Answer {
        return try {
            val answer = gson.fromJson(json, GsonAnswer::class.java)
            // The presence of options alone decides the type; an empty options list still gives a
            // MultiselectAnswer.
            if (answer.chips == null) {
                ScaleAnswer(
                    answer.questionLink,
                    answer.questionKey,
                    answer.skipped,
                    answer.confirmed,
                    answer.rating,
                    answer.maxRating,
                    answer.scaleRating
                )
            } else {
                MultiselectAnswer(
                    answer.questionLink,
                    answer.questionKey,
                    answer.skipped,
                    answer.confirmed,
                    answer.chips
                )
            }
        } catch (e: JsonParseException) {
            // A parse failure yields an UnknownAnswer instead of failing the whole document.
            UnknownAnswer()
        }
    }

    override fun serialize(
        src: Answer,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Each field is copied into GsonAnswer under its JSON name, the inverse of deserialize;
        // any other subtype keeps only the four shared fields.
        val gsonAnswer = when (src) {
            is ScaleAnswer -> GsonAnswer(
                src.title,
                src.index,
                src.skipped,
                src.selected,
                rating = src.rating,
                maxRating = src.maxRating,
                scaleRating = src.weight
            )

            is MultiselectAnswer -> GsonAnswer(
                src.title,
                src.index,
                src.skipped,
                src.selected,
                chips = src.chips
            )

            else -> GsonAnswer(src.title, src.index, src.skipped, src.selected)
        }
        return gson.toJsonTree(gsonAnswer)
    }
}
