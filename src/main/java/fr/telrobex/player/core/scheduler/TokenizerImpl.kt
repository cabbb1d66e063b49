/*
 * Fetches a playback token for a video and writes the result back onto its media. tokenize picks a
 * path from the workflow value. One path posts a DRM token request and stores the returned token
 * and expiry. The other asks the token service for a signed video URL that replaces the media URL.
 * Failures surface as FtvPlayerException.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context

import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.NetworkUtil
import fr.telrobex.player.util.TextUtils
import fr.telrobex.player.webservice.model.gateway.TokenBody
import fr.telrobex.player.webservice.model.gateway.TokenResponse
import fr.telrobex.player.webservice.model.token.Token
import fr.telrobex.player.webservice.service.token.TokenizerWebService

import java.net.UnknownHostException

import retrofit2.Response

internal class TokenizerImpl(private val tokenizerService: TokenizerWebService,
                             private val context: Context) : Tokenizer {

    override suspend fun tokenize(ftvVideo: FtvVideo) {
        // Nothing happens when the token is null or empty, or when the workflow matches none of
        // the three values.
        if (ftvVideo.infoOeuvre?.token.isNullOrEmpty().not()) {
            // DRM tokenizer (Vualto)
            when {
                ftvVideo.infoOeuvre?.video?.workflow == Workflow.WORKFLOW_TOKEN_VUALTO.value -> drmTokenize(ftvVideo)
                (ftvVideo.infoOeuvre?.video?.workflow == Workflow.WORKFLOW_TOKEN_AKAMAI.value) ||
                        (ftvVideo.infoOeuvre?.video?.workflow == Workflow.WORKFLOW_DAI.value)
                -> // Standard tokenizer (Akamai)
                    tokenizeVideoPath(ftvVideo)
            }
        }
    }

    private suspend fun drmTokenize(ftvVideo: FtvVideo) {
        // Counts attempts so at most MAX_DRM_ATTEMPT requests are made: with 2, a failed first
        // call loops once more and a failed second call throws DrmTokenError.
        var nbTries = 0

        var response: Response<TokenResponse?>

        do {
            nbTries += 1

            response = tokenizerService.getDrmToken(ftvVideo.infoOeuvre?.video?.token, TokenBody(
                    ftvVideo.infoOeuvre?.id,
                    ftvVideo.infoOeuvre?.video?.drmType,
                    ftvVideo.infoOeuvre?.video?.licenseType
            ))

            // A non-successful status or a body without a token counts as failed; exceptions
            // thrown by getDrmToken itself are not caught here and leave on the first try.
            if (!response.isSuccessful || response.body()?.token == null)
                if (nbTries == MAX_DRM_ATTEMPT)
                    throw FtvPlayerException(FtvPlayerError.DrmTokenError, null, FtvPlayerError.DrmTokenError.details)
        } while (!response.isSuccessful || response.body()?.token == null)

        ftvVideo.media?.token = response.body()?.token
        ftvVideo.media?.expirationDate = response.body()?.expirationDate
    }

    private suspend fun tokenizeVideoPath(ftvVideo: FtvVideo) {
        var token: Token? = null
        try {
            token = requestGetTokenSync(ftvVideo.infoOeuvre?.token, ftvVideo.media?.url)
        } catch (e: UnknownHostException) {
            // A failed host lookup is reported as unresolved access when offline, as an unknown
            // host otherwise.
            if (!NetworkUtil.isConnected(context)) {
                throw FtvPlayerException(FtvPlayerError.NetworkAccessUnresolvedError, null, e)
            }
            throw FtvPlayerException(FtvPlayerError.NetworkAccessUnknownHostError, null, e)        } catch (e2: Exception) {
            // The exceptions thrown from the previous catch are not caught here, since this clause
            // only covers the try block.
            throw FtvPlayerException(FtvPlayerError.UnknowError, null, e2)
        }

        if (token == null || TextUtils.isEmpty(token.url))
            throw FtvPlayerException(FtvPlayerError.TokenizationInvalidResponseError, null, Exception())

        // video path should have been modified by tokenization
        ftvVideo.media?.url = token.url
    }

    private suspend fun requestGetTokenSync(tokenUrl: String?, videoUrl: String?): Token? {
        // A non-empty token URL selects the per-video endpoint, otherwise the default one gets the
        // video URL alone.
        return if (!tokenUrl.isNullOrEmpty()) {
            tokenizerService.getToken(tokenUrl, videoUrl)
        } else {
            tokenizerService.getDefaultToken(videoUrl)
        }
    }

    companion object {
        private const val MAX_DRM_ATTEMPT = 2
    }
}
