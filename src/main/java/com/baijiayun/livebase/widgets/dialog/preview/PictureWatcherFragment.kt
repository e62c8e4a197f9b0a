/*
 * Shows a list of picture addresses as a full-screen, swipeable dialog. newInstance packs the
 * addresses, start index, page-counter flag, whiteboard address and style into the arguments.
 * onCreate applies the style, and onViewCreated calls init(view), which copies the arguments into
 * fields, picks a background and wires the ViewPager. PicturePagerAdapter builds one page per
 * address, loads it with Glide and dismisses the dialog when the picture is tapped.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import java.lang.ref.WeakReference
import java.util.ArrayList

class PictureWatcherFragment : BaseDialogFragment() {
    private var position = 0
    var viewPager: PreviewViewpager? = null
    private var isShowPage = false
    /**
     * Starts empty and is filled only by init(view), which appends the argument list to it.
     */
    val pictureUrls = ArrayList<String>()
    /**
     * When this is already set before the view is built, init uses it directly and skips the
     * whiteboard load; updateWhiteboardBg also caches its result here.
     */
    var defaultBackground: Drawable? = null
    private var whiteboardUrl: String = ""

    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val STYLE_RES = "style_res"

        /**
         * @param pictureUrls 图片的url集合
         * @param position 展示图的位置
         * @param isShowPage 是否展示页码
         * @param whiteboardUrl 白板的背景图地址
         * @param styleRes 可设置dialog风格
         * */
        @Suppress("SameParameterValue")
        fun newInstance(
            pictureUrls: List<String>,
            position: Int,
            isShowPage: Boolean,
            whiteboardUrl: String? = null,
            @StyleRes styleRes: Int = R.style.DialogTheme
        ): PictureWatcherFragment {
            val args = Bundle()
            val fragment = PictureWatcherFragment()
            // The list is copied into an ArrayList because Bundle stores string lists only as
            // ArrayList.
            args.putStringArrayList(URLS, ArrayList(pictureUrls))
            args.putInt(POSITION, position)
            args.putBoolean(IS_SHOW_PAGE, isShowPage)
            args.putString(WHITEBOARD_URL, whiteboardUrl)
            args.putInt(STYLE_RES, styleRes)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to DialogTheme both when there are no arguments and when STYLE_RES is absent.
        setStyle(DialogFragment.STYLE_NO_TITLE, arguments?.getInt(STYLE_RES, R.style.DialogTheme) ?: R.style.DialogTheme)
        // Back presses and outside touches do not close the dialog, so only the close button or a
        // tap on a picture dismisses it.
        isCancelable = false
    }

    override fun onDestroy() {
        // Removes the page-counter listener that init added.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        /* 设置dialog宽高*/
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        // Darkens the content behind the dialog to 85 percent.
        windowParams.dimAmount = 0.85f
        windowParams.windowAnimations =
            R.style.BJYViewBigPicAnim
    }

    /**
     * Loads the whiteboard image asynchronously. The view is held weakly so a pending load does
     * not keep it alive, and the loaded drawable is kept in defaultBackground for later inits.
     */
    private fun updateWhiteboardBg(viewReference: WeakReference<View>) {
        Glide.with(this).asBitmap().load(whiteboardUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // No error placeholder is configured here, so a failed load normally arrives
                    // with a null drawable and shows the address as a toast.
                    if (errorDrawable == null) {
                        showToast(whiteboardUrl)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    defaultBackground =
                        BitmapDrawable(requireContext().resources, resource)
                    // Applies the background only if the view has not been collected by the time
                    // the bitmap arrives.
                    viewReference.get()?.let { it.background = defaultBackground }
                }
            })
    }

    fun init(view: View) {
        arguments?.apply {
            // 获取传递参数
            getStringArrayList(URLS)?.let { pictureUrls.addAll(it) }
            position = getInt(POSITION)
            isShowPage = getBoolean(IS_SHOW_PAGE)
            // Bundle.getString with a default also returns "" when newInstance stored a null
            // whiteboardUrl, which keeps the isEmpty check below valid.
            whiteboardUrl = getString(WHITEBOARD_URL, "")
        }

        /*设置dialog背景 如果默认没有则设置为透明背景*/
        if (defaultBackground == null) {
            // The background has three cases: a preset drawable, a transparent color when there is
            // no whiteboard address, or an asynchronously loaded whiteboard bitmap.
            if (whiteboardUrl.isEmpty()) {
                contentBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_transparent
                    )
                )
            } else {
                updateWhiteboardBg(WeakReference(view))
            }
        } else view.background = defaultBackground

        val tv_page = view.findViewById<TextView>(R.id.tv_page)!!
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)!!
        viewPager = view.findViewById(R.id.picture_view_page)

        viewPager?.adapter = PicturePagerAdapter(pictureUrls)

        if (isShowPage) {
            // 展示是否页code
            iv_close.visibility = View.VISIBLE
            iv_close.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // 页码显示
            tv_page.visibility = View.VISIBLE
            // For a start index of 0 and three addresses, the counter reads "1/3".
            tv_page.text = "${position + 1}/${pictureUrls.size}"
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // This parameter shadows the field, so the field position keeps the start index
                // while the counter follows the pager.
                override fun onPageSelected(position: Int) {
                    // 翻页后更新页码
                    tv_page.text = "${position + 1}/${pictureUrls.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } else {
            // 页码不显示
            tv_page.visibility = View.GONE
            iv_close.visibility = View.GONE
        }
        // This is set after the adapter and listener are attached, so a jump to a non-zero start
        // page also goes through onPageSelected.
        viewPager?.currentItem = position
    }

    /**
     * Each page's key object is a ViewHolder, and isViewFromObject matches a page by comparing its
     * rootView.
     */
    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val holder = obj as ViewHolder
            // Cancels any pending load and releases the bitmap before the page view is removed.
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }

        override fun getCount() = urls.size

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == (any as ViewHolder).rootView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = requireContext()
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_picture_watcher,
                container, false
            )
            val holder = ViewHolder(view)
            // Requests the address rewritten by AliCloudImageUtil for the current screen width and
            // height, not the raw address.
            Glide.with(context)
                .load(
                    AliCloudImageUtil.getScaledUrl(
                        urls[position], "m_mfit",
                        DisplayUtils.getScreenWidthPixels(context),
                        DisplayUtils.getScreenHeightPixels(context)
                    )
                )
                .into(holder.photoView)
            holder.photoView.setOnClickListener {
                openFragment@ run {
                    // The dialog is dismissed only while fragmentManager is non-null; the
                    // openFragment label lets return@run leave the block early.
                    val fragmentManager = fragmentManager ?: return@run
                    dismissAllowingStateLoss()
                }
            }
            container.addView(holder.rootView)
            return holder
        }
    }

    /**
     * Looks up the photo view once per page; the !! throws if the item layout lacks
     * item_photo_view.
     */
    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById<FullWidthImageView>(R.id.item_photo_view)!!
    }
}
