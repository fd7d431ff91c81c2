package info.detail;

import androidx.core.text.HtmlCompat;

import cz.alrenex.a4e.model.Info;

import io.reactivex.functions.Consumer;

/**
 * Shows a loaded info item: its body in the content and its title on the screen.
 */
public final class InfoConsumer implements Consumer<Info> {
	public final InfoDetailContent content;
	public final InfoDetailFragment fragment;

	public InfoConsumer(InfoDetailContent content, InfoDetailFragment fragment) {
		this.content = content;
		this.fragment = fragment;
	}

	@Override
	public void accept(Info info) {
		String body = info.getBody();
		// A null body clears the text. Legacy mode separates block elements with blank lines.
		content.descriptionView.setText(body != null ? HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
		// Kept on the fragment as well as applied right away.
		fragment.infoTitle = info.getTitle();
		fragment.applyTitle(info.getTitle());
	}
}
