/*
 * List footer item that shows an animated loading GIF. inflate must run first, because it stores
 * the context and the ImageView that onAttach later fills through Glide, with a static placeholder
 * until the GIF loads. onDetached then clears the image.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.zy.lss.basehabit.R

class LoadingFooterView : ItemViewFactory {
    private var loadingImage: ImageView? = null
    private var context: Context? = null
    override fun inflate(context: Context, parent: ViewGroup): View {
        this.context = context
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_footer_loading, parent, false)
        loadingImage = view.findViewById(R.id.loading_gif)
        return view
    }

    override fun onAttach() {
        super.onAttach()
        // If inflate has not run yet, both fields are null and nothing is loaded.
        loadingImage?.let {loadingImage->
            context?.let {context->
                val builder: RequestBuilder<GifDrawable> = Glide.with(context)
                    .asGif()
                    .load(R.drawable.gif_refresh)
                    .placeholder(R.drawable.icon_refresh_first)
                builder.into(loadingImage)
            }
        }
    }

    override fun onDetached() {
        super.onDetached()
        // This drops the GIF while the footer is detached, and the next onAttach requests it
        // again.
        loadingImage?.setImageDrawable(null)
    }
}
