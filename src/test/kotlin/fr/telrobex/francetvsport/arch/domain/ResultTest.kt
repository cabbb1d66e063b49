/*
 * Checks the domain Result helpers: a Success passes its data through getters, mappers and a
 * one-item flow, and an Error keeps the very same throwable through each of them.
 */
package fr.telrobex.francetvsport.arch.domain

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ResultTest {
    private val failure = IllegalStateException("down")

    @Test
    fun `a success hands on its data, mapped`() = runBlocking {
        val result = listOf("rugby", "tennis").toResultSuccess()
        assertEquals(listOf("rugby", "tennis"), result.getData())
        assertEquals(listOf("rugby", "tennis"), getDataOrNull(result))
        // toResultOfList hands the nullable data to the lambda, hence the !!; the lengths 5 and 6
        // come from "rugby" and "tennis".
        assertEquals(Result.Success(listOf(5, 6)), result.toResultOfList { sports -> sports!!.map { it.length } })
        assertEquals(listOf(result), result.asFlow().toList())
    }

    @Test
    fun `an error keeps its throwable through every helper`() {
        val result: Result<List<String>> = failure.toResultError()
        // getData on an Error throws the stored throwable itself, which is checked by identity.
        assertSame(failure, assertThrows(IllegalStateException::class.java) { getData(result) })
        assertNull(result.getDataOrNull())
        assertSame(failure, (result.toResult { it!!.size } as Result.Error).throwable)
        assertSame(failure, (result.map { it.size } as Result.Error).throwable)
    }
}
