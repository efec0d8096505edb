/*
 * Hands observers the repository's unvoted poll list and passes load requests, with the caller's
 * callback, to that repository.
 */
package valnorio.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import valnorio.Helper.UnVotedPollItem
import valnorio.Repository.UnVotedPollCallback
import valnorio.Repository.UnVotedPollRepository

class UnVotedPollViewModel (private val repository: UnVotedPollRepository): ViewModel() {

    /**
     * Shares the repository's own object, so any holder can also change its value.
     */
    val unVotedPollList: MutableLiveData<List<UnVotedPollItem>>

    init {
        unVotedPollList = repository.unVotedPollList
    }

    fun loadUnVotedPolls (callback: UnVotedPollCallback){
        repository.loadUnVotedPolls(callback)
    }
}
