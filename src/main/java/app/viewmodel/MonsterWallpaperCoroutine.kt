package app.viewmodel

import app.repository.BlogRepository
import com.master.pro.helper.BlogInfo
import com.xingkui.module_net.response.CommonResponse

/**
 * The cast throws unless model is BlogRepository.
 */
suspend fun MonsterBlogViewModel.queryMonsterWallpaper(): CommonResponse<List<BlogInfo>> {
    return (model as BlogRepository).api.value.fetchMonsterWallpaper()
}
