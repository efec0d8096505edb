/*
 * Result contract for poll-option loading: a list of options, or an error message.
 */
package valnorio.Repository

import valnorio.Helper.UnVotedPollOptionsItem

interface UnVotedPollOptionCallback {
    fun onSuccess(unVotedPollOptionList: List<UnVotedPollOptionsItem>)
    fun onError(errorMessage: String)
}
