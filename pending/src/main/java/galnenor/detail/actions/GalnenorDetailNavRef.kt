package galnenor.detail.actions

import android.net.Uri
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment

// Referência ligada a uma navegação com um argumento, escolhida por kind; substitui ::fn nas telas.
// kind 0 recebe uma String (link), os demais recebem um id
internal class GalnenorDetailNavRef(
    private val receiver: OfficialGalnenorDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 needs a String; other kinds take any Number narrowed to Long, so Int ids also work.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 ->
                (receiver.requireActivity() as MainActivity)
                    .openUri(Uri.parse(p0 as String))

            else ->
                navigate((p0 as Number).toLong())
        }
    }

    // Navegação que recebe o id: canal ou participação no galnenor oficial
    fun navigate(id: Long) {
        // Kinds 1 and 3 open the channel; every other kind opens the join flow with the id.
        when (kind) {
            1, 3 ->
                (receiver.requireActivity() as MainActivity)
                    .openChannel(id)

            else ->
                receiver.navigateToOfficialGalnenorJoin(id)
        }
    }
}
