package co.mivilix.awa.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.mivilix.awa.R
import co.mivilix.awa.activities.AnimalDialogClass
import co.mivilix.awa.models.Animal
import co.mivilix.awa.models.AnimalImageView

import java.util.ArrayList

class AnimalsListviewAdapter(private val items: ArrayList<Animal>,private val context: Context) : RecyclerView.Adapter<AnimalsListviewAdapter.ChatViewHolder>() {

    class ChatViewHolder(v: View) :RecyclerView.ViewHolder(v) {
        /**
         * The row layout must hold an AnimalImageView with id a1, or this lookup throws.
         */
        var image:AnimalImageView = v.findViewById(R.id.a1)

    }

    override fun getItemCount():Int { return items.size }
    // The view type is the position, so onCreateViewHolder knows which item its row shows
    override fun getItemViewType(position:Int):Int { return position
    }

    /**
     * i is the view type, which getItemViewType sets to the position, so the click listener opens
     * the dialog for this row's own item.
     */
    override fun onCreateViewHolder(viewGroup:ViewGroup, i:Int):ChatViewHolder {
        val v= LayoutInflater.from(viewGroup.context).inflate(R.layout.anima_row_list, viewGroup, false)
        v.setOnClickListener {
            AnimalDialogClass(context,items[i]).show()
        }
        return  ChatViewHolder(v)
    }

    override fun onBindViewHolder(holder:ChatViewHolder, i:Int) {
        // The item's image field is used as a drawable resource id.
        holder.image.setImageResource(items[i].image)
    }
}
