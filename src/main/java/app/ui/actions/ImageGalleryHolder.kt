/*
 * Holds the ImageGalleryData list given at construction; it has no behavior.
 */
package app.ui.actions

import com.lorvilia.mobikul.models.product.ImageGalleryData

class ImageGalleryHolder(val listData: ArrayList<ImageGalleryData>)
