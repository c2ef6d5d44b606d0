/*
 * Shows the PDF named by the intent's url extra as a column of page images. The Dagger component
 * is built and injected first. initData then sets up the toolbar and asks the presenter for
 * permission, and work starts only in onRequestPermissionSuccess. That method copies the remote
 * file into the app's external files directory on the IO scheduler, then renders every page on the
 * main thread into ll_pages.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicwork.R;
import com.zenmetro.magicwork.app.base.MySupportActivity;
import com.zenmetro.magicwork.di.component.DaggerPDFViewerComponent;
import com.zenmetro.magicwork.di.module.PDFViewerModule;
import com.zenmetro.magicwork.mvp.contract.PDFViewerContract;
import com.zenmetro.magicwork.mvp.presenter.PDFViewerPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * PDF 查看（如劳务合同）：extra url 为文件地址，title 为标题；取得存储权限后下载到本机，逐页显示
 */
public class PDFViewerActivity extends MySupportActivity<PDFViewerPresenter> implements PDFViewerContract.View {
    Toolbar toolbar;
    private Disposable mDownload;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPDFViewerComponent
                .builder()
                .appComponent(appComponent)
                .pDFViewerModule(new PDFViewerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pdf_viewer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        initToolBar(toolbar, title == null ? "" : title, v -> killMyself());
        mPresenter.requestPermissions();
    }

    @Override
    public void onRequestPermissionSuccess() {
        String url = getIntent().getStringExtra("url");
        // The local name is the URL's last path segment plus .pdf, so .../doc/contract gives
        // contract.pdf and .../a.pdf gives a.pdf.pdf. The same URL always maps to the same file,
        // and a new download overwrites it.
        File file = new File(getExternalFilesDir(null), Uri.parse(url).getLastPathSegment() + ".pdf");
        mDownload = Observable.fromCallable(() -> download(url, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(this::showPages, error -> showMessage("合同文件下载失败"));
    }

    private static File download(String url, File file) throws Exception {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream. Try-with-resources
            // closes both streams even when a read or write fails.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * 每页渲染成一张图片；文件名显示在页面下方
     */
    private void showPages(File file) throws Exception {
        LinearLayout pages = findViewById(R.id.ll_pages);
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Each page is closed before the next is opened, because PdfRenderer allows only
                // one open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The width is the screen width, and the height keeps the page's aspect ratio.
                    // Multiplying before the integer division keeps precision: a 612×792 page on a
                    // 1080-pixel screen gives 1080*792/612 = 1397.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The renderer paints no background of its own, so the white fill keeps pages
                    // without one from rendering transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        }
        ((TextView) findViewById(R.id.tv_file)).setText(file.getName());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late download result from adding views to a
        // destroyed screen. mDownload stays null if permission was never granted.
        if (mDownload != null) {
            mDownload.dispose();
        }
        super.onDestroy();
    }
}
