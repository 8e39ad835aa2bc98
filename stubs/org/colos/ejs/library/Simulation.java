// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
	protected VideoUtilClass videoUtil;
	protected Object eMersion;
	private Model model;
	private View view;
	private int stepsPerDisplay = 1;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("");
	private final Timer timer = new Timer(100, _event -> step());

	public Object getEmersion() {
		return eMersion;
	}

	public void setUnderEjs(boolean _underEjs) {}
	public void setCodebase(URL _codebase) {}
	public void setAutoplay(boolean _autoplay) {}
	public void recreateDescriptionPanel() {}

	public void setModel(Model _model) {
		model = _model;
		initEmersion();
	}

	public Model getModel() {
		return model;
	}

	public void setView(View _view) {
		view = _view;
	}

	public View getView() {
		return view;
	}

	public void setFPS(int _fps) {
		timer.setDelay(1000 / _fps);
	}

	public void setStepsPerDisplay(int _steps) {
		stepsPerDisplay = _steps;
	}

	public void play() {
		timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._step();
		}
		view.update();
	}

	public void reset() {
		pause();
		model._reset();
		view.reset();
		view.update();
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public void setLocaleItem(LocaleItem _item, boolean _refresh) {
		localeItem = _item;
		setViewLocale();
	}

	protected void setViewLocale() {
		view.update();
	}

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	public LauncherApplet initEmersion() {
		return model._getApplet();
	}
}
