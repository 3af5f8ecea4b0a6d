/*
 * Blurs each bitmap Glide passes through it with RenderScript's intrinsic blur at a fixed radius
 * of 20. It returns a new mutable ARGB_8888 copy and leaves the source bitmap untouched. One
 * RenderScript context is created per instance in the constructor and shared by every transform
 * call. The allocations and the blur script are built and destroyed inside each call.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class  BlurTransformation extends BitmapTransformation {

    public RenderScript renderScript;

    public BlurTransformation(Context context) {
        super();
        renderScript = RenderScript.create(context);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The copy is mutable and in ARGB_8888, so it matches the four-byte U8_4 element of the
        // blur script and can receive the blurred pixels at the end.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        // Allocate memory for Renderscript to work with
        Allocation input = Allocation.createFromBitmap(
                renderScript,
                blurredBitmap,
                Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED
        );
        // Typed exactly like the input so that copyTo can write the result back into the
        // same-sized bitmap.
        Allocation output = Allocation.createTyped(renderScript, input.getType());

        // Load up an instance of the specific script that we want to use.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);

        // Set the blur radius
        scriptIntrinsicBlur.setRadius(20f);

        // Start the ScriptIntrinsicBlur
        scriptIntrinsicBlur.forEach(output);

        // Copy the output to the blurred bitmap
        output.copyTo(blurredBitmap);

        scriptIntrinsicBlur.destroy();
        input.destroy();
        output.destroy();

        return blurredBitmap;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the same constant for every instance and image, so Glide treats all results
        // of this transformation as interchangeable in its disk cache.
        messageDigest.update(("blur transformation").getBytes());
    }
}
