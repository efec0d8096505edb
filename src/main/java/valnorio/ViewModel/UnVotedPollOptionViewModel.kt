/*
 * Exposes the repository's unvoted poll option list to observers and passes load requests straight
 * to that repository with the caller's callback.
 */
package valnorio.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import valnorio.Helper.UnVotedPollOptionsItem
import valnorio.Repository.UnVotedPollOptionCallback
import valnorio.Repository.UnVotedPollOptionRepository

class UnVotedPollOptionViewModel (private val repository: UnVotedPollOptionRepository?): ViewModel() {

    val unVotedPollOptionList: LiveData<List<UnVotedPollOptionsItem>>

    init {
        // A null repository makes construction fail here with a NullPointerException.
        unVotedPollOptionList = repository!!.unVotedPollOptionList
    }

    fun loadUnVotedPollsOptions (callback: UnVotedPollOptionCallback){
        repository!!.loadUnVotedPollsOptions(callback)
    }
}
