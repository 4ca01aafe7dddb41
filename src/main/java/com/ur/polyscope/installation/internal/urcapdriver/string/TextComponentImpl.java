/*
 * Holds a label, an icon and a text, and builds a LabelView from them as a WidgetBuilder. setIcon
 * and setText store the new value at once, then defer the matching ChangeListener call through
 * SwingUtil.invokeLater. setIcon runs inside UncaughtExceptionAspect's around advice. setText runs
 * first through NotNullArgumentAspect, and setText_aroundBody4 then wraps a further closure in
 * UncaughtExceptionAspect.
 */
package com.ur.polyscope.installation.internal.urcapdriver.string;

import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElement;
import com.ur.polyscope.installation.internal.urcapdriver.common.ViewElementLayoutStrategy;
import com.ur.polyscope.installation.internal.urcapdriver.common.WidgetBuilder;
import com.ur.polyscope.valueobjects.aspects.NotNullArgumentAspect;
import com.ur.polyscope.valueobjects.aspects.UncaughtExceptionAspect;
import com.ur.polyscope.valueobjects.validation.NotNull;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.contribution.driver.general.userinput.TextComponent;

import javax.swing.Icon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TextComponentImpl implements TextComponent, WidgetBuilder {

	private String text;
	private Icon icon;
	private final String label;

	/**
	 * Both callbacks do nothing by default, so a subclass overrides only the changes it cares
	 * about.
	 */
	public static class ChangeListener {
		public void onIconChange(Icon icon) { }
		public void onTextChange(String text) { }
	}

	/**
	 * This no-op default lets the setters run before any listener is registered.
	 */
	ChangeListener changeListener = new ChangeListener();

	/**
	 * The constructor stores its values without notifying the listener.
	 */
	private static JoinPoint.StaticPart setIconJoinPoint;private static JoinPoint.StaticPart setTextJoinPoint;static {initJoinPoints();}public TextComponentImpl(String label, Icon icon, String text) {
		this.label = label;
		this.icon = icon;
		this.text = text;
	}

	public void setIcon(Icon icon) {(UncaughtExceptionAspect.aspectOf()).aroundMethod(new TextComponentImpl$AjcClosure1(new Object[]{this, icon, Factory.makeJP(setIconJoinPoint, this, this, icon)}).linkClosureAndJoinPoint(69648));
	}

	public void setText(@NotNull String text) {(NotNullArgumentAspect.aspectOf()).aroundAnnotatedMethod(new TextComponentImpl$AjcClosure5(new Object[]{this, text, Factory.makeJP(setTextJoinPoint, this, this, text)}).linkClosureAndJoinPoint(69648));
	}

	public String getText() {
		return text;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getLabel() {
		return label;
	}
	
	/**
	 * Deferred runnables read instance.changeListener only when they run, so a listener set after
	 * a setter call but before its runnable runs still receives that change.
	 */
	public void setChangeListener(ChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	// =============================================================================================
	// Implements WidgetBuilder

	public ViewElement create(ViewElementLayoutStrategy layoutStrategy) {
		// Each call makes a new LabelView backed by this component.
		return new LabelView(layoutStrategy, this);
	}

	static final void setIcon_aroundBody0(final TextComponentImpl instance, final Icon icon, JoinPoint thisJoinPoint) {
        // The field is set before the listener is scheduled, so getIcon returns the new icon at
        // once while the listener hears of it later.
        instance.icon = icon;
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                instance.changeListener.onIconChange(icon);
            }
        });
	}

	static final void setText_aroundBody2(final TextComponentImpl instance, final String text, JoinPoint thisJoinPoint) {
        // As with setIcon, getText shows the new text at once, and the runnable passes on the text
        // captured at this call.
        instance.text = text;
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                instance.changeListener.onTextChange(text);
            }
        });
	}

	/**
	 * Runs the join point passed in from setText inside UncaughtExceptionAspect, after the
	 * not-null check.
	 */
	static final void setText_aroundBody4(TextComponentImpl instance, String text, JoinPoint thisJoinPoint) {
      (UncaughtExceptionAspect.aspectOf()).aroundMethod(new TextComponentImpl$AjcClosure3(new Object[]{instance, text, thisJoinPoint}).linkClosureAndJoinPoint(69648));
	}

	private static void initJoinPoints() {
		// Static parts describe the execution of setIcon and setText and must match their
		// signatures.
		Factory factory = new Factory("TextComponentImpl.java", TextComponentImpl.class);setIconJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIcon", "com.ur.polyscope.installation.internal.urcapdriver.string.TextComponentImpl", "javax.swing.Icon", "icon", "", "void"), 25);setTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setText", "com.ur.polyscope.installation.internal.urcapdriver.string.TextComponentImpl", "java.lang.String", "text", "", "void"), 36);
	}
}
