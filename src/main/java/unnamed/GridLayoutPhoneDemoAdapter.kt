/*
 * Shows a fixed list of DemoItem entries in a RecyclerView, one recycle_item_image_name row per
 * item, with its name and an image loaded by Glide.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dravorio.yologinbase.R

import demo.DemoItem

class GridLayoutPhoneDemoAdapter(private val dataList: List<DemoItem>) :
    RecyclerView.Adapter<GridLayoutPhoneDemoAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(dataList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_image_name, parent, false))

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once per holder. The !! throws in the constructor if the layout
         * lacks either id.
         */
        private val image: ImageView = itemView.findViewById<ImageView>(R.id.iv_img)!!
        private val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_name)!!

        fun bind(item: DemoItem) {
            // Glide ties the request to this ImageView, so when a holder is recycled its earlier
            // load is replaced by this one.
            Glide.with(itemView.context).load(item.imageUrl).into(image)
            nameView.text = item.name
        }
    }
}
