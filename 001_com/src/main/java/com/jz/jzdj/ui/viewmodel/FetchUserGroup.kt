/*
 * Stores the user pack's userGroup in userGroup, using 0 when the pack or its group is null.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository

internal suspend fun fetchUserGroup(viewModel: ShortVideoViewModel) {
    (UserRepository.getUserPack("drawvideo").await()
        ?.userGroup ?: 0)
        .also { viewModel.userGroup.value = it }
}
