/*
 * Shows a list of Track items in a RecyclerView, one ItemTrackBinding row per track, and passes
 * row taps to a caller-supplied OnClickListener that wraps a lambda. Each row is filled on bind
 * from the current tracks list. updateItems replaces that list as a whole and then asks for a full
 * redraw.
 */
package valdetia.quraan.mamdouh.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import valdetia.quraan.mamdouh.R
import valdetia.quraan.mamdouh.activities.BaseSimpleActivity
import valdetia.quraan.mamdouh.databinding.ItemTrackBinding
import valdetia.quraan.mamdouh.extensions.getSubTitle
import valdetia.quraan.mamdouh.extensions.getTitle
import valdetia.quraan.mamdouh.models.Track

/**
 * activity supplies the string and drawable resources and is passed to the getTitle and
 * getSubTitle extensions; tracks is read by position on every bind.
 */
class TracksAdapter(private var activity: BaseSimpleActivity, private var tracks: ArrayList<Track>, private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<TracksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTrackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val track = tracks[position]
        // The listener is set again on each bind, so a recycled row reports the track now at its
        // position rather than one it showed before.
        holder.itemView.setOnClickListener { onClickListener.onClick(track) }
        // For a track whose media_store_id is 2, the title reads "2 - " followed by the result of
        // getTitle.
        val title = "${track.media_store_id} - ${track.getTitle(activity)}"
        holder.binding.trackTitle.text = title
        val subTitle = track.getSubTitle(activity)
        holder.binding.trackTitleEn.text = subTitle
        val totalVerses = "${activity.resources.getString(R.string.total_verses)} ( ${track.total_verses} )"
        holder.binding.trackTotalVerses.text = totalVerses
        // Only the exact string medinan selects the medinan label and icon; any other type value
        // falls back to meccan.
        holder.binding.trackType.text = (if (track.type == "medinan") activity.resources.getString(R.string.medinan) else activity.resources.getString(R.string.meccan))
        holder.binding.imageType.setImageResource(if (track.type == "medinan") R.drawable.medinan else R.drawable.meccan)

    }

    override fun getItemCount() = tracks.size

    inner class ViewHolder(val binding: ItemTrackBinding) : RecyclerView.ViewHolder(binding.root)

    class OnClickListener(val clickListener: (track: Track) -> Unit) {
        fun onClick(track: Track) = clickListener(track)
    }

    fun updateItems(newItems: ArrayList<Track>) {
        // ArrayList hash codes are computed from their elements, so a new list holding equal
        // tracks in the same order leaves the old list in place with no redraw.
        if (newItems.hashCode() != tracks.hashCode()) {
            tracks = newItems
            notifyDataSetChanged()
        }
    }

}
