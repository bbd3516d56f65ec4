/*
 * Models a dialog's text in four immutable forms: alerts and prompts, each holding either literal
 * strings or @StringRes ids. Every resolve method on a subtype forwards to DialogTextResolver.
 * That resolver picks the subtype by instanceof and either returns the stored string or passes the
 * id to the given SignalProvider and returns its result. Alerts carry no input field, so their
 * input initial and hint resolve to null. All fields are String or int, which lets each subtype be
 * serialized through the Serializable supertype.
 */
package com.zalnelia.android.browser.dialog_activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import defpackage.NoWhenBranchException;
import defpackage.SignalProvider;

import java.io.Serializable;

/**
 * Sealed dialog text model. Allows either raw {@link String} values or Android string resource ids.
 */
public interface DialogText extends Serializable {
	/**
	 * DialogControllerImpl uses this as the key for its callback maps, so two dialogs shown with
	 * the same id share one slot and overwrite each other.
	 */
	@NonNull
	String getDialogId();
	
	/**
	 * Literal variants ignore the provider. Resource variants pass their id to
	 * signalProvider.getSignalType and return that result. The message, positive and negative
	 * methods below work the same way.
	 */
	@NonNull
	String resolveTitle(@NonNull SignalProvider signalProvider);
	
	@NonNull
	String resolveMessage(@NonNull SignalProvider signalProvider);
	
	@NonNull
	String resolvePositive(@NonNull SignalProvider signalProvider);
	
	@NonNull
	String resolveNegative(@NonNull SignalProvider signalProvider);
	
	/**
	 * Nullable because alerts have no input field. DialogInputPresenter turns null into an empty
	 * string.
	 */
	@Nullable
	String resolveInputInitial(@NonNull SignalProvider signalProvider);
	
	@Nullable
	String resolveInputHint(@NonNull SignalProvider signalProvider);
	
	/**
	 * Alert whose texts are literal strings, so resolving never calls the provider. It has no
	 * input initial or hint, so the presenter hides the input for it.
	 */
	final class AlertString implements DialogText {
		@NonNull
		private final String dialogId;
		@NonNull
		private final String title;
		@NonNull
		private final String message;
		@NonNull
		private final String positive;
		@NonNull
		private final String negative;
		
		/**
		 * Stores the arguments as given, in the order id, title, message, positive, negative.
		 * Nothing is validated here.
		 */
		public AlertString(
			@NonNull final String dialogId,
			@NonNull final String title,
			@NonNull final String message,
			@NonNull final String positive,
			@NonNull final String negative
		) {
			this.dialogId = dialogId;
			this.title = title;
			this.message = message;
			this.positive = positive;
			this.negative = negative;
		}
		
		@Nullable
		@Override
		public String resolveInputInitial(@NonNull final SignalProvider signalProvider) {
			// Delegates, like every resolve method in this class, to DialogTextResolver, which
			// returns null for any alert.
			return DialogTextResolver.resolveInputInitial(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveNegative(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveNegative(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveTitle(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveTitle(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolvePositive(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolvePositive(this, signalProvider);
		}
		
		@Nullable
		@Override
		public String resolveInputHint(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputHint(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveMessage(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveMessage(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String getDialogId() {
			return dialogId;
		}
		
		@NonNull
		public String getTitle() {
			return title;
		}
		
		@NonNull
		public String getMessage() {
			return message;
		}
		
		@NonNull
		public String getPositive() {
			return positive;
		}
		
		@NonNull
		public String getNegative() {
			return negative;
		}
		
		/**
		 * Value equality over all five fields. The class is final and the check is instanceof
		 * AlertString, so a PromptString with identical texts is never equal to it.
		 */
		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) return true;
			if (!(o instanceof AlertString)) return false;
			
			final AlertString that = (AlertString) o;
			
			if (!dialogId.equals(that.dialogId)) return false;
			if (!title.equals(that.title)) return false;
			if (!message.equals(that.message)) return false;
			if (!positive.equals(that.positive)) return false;
			if (!negative.equals(that.negative)) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Folds each field's hash with multiplier 31, starting from the id's hash. Each field
			// hashed here is also compared in equals, so equal alerts always hash alike.
			int result = dialogId.hashCode();
			result = 31 * result + title.hashCode();
			result = 31 * result + message.hashCode();
			result = 31 * result + positive.hashCode();
			result = 31 * result + negative.hashCode();
			return result;
		}
		
		@NonNull
		@Override
		public String toString() {
			// Shows the stored literals, including the dialog id, in constructor order.
			return "AlertString("
				+ "dialogId=" + dialogId + ", "
				+ "title=" + title + ", "
				+ "message=" + message + ", "
				+ "positive=" + positive + ", "
				+ "negative=" + negative
				+ ')';
		}
	}
	
	/**
	 * Alert whose texts are string resource ids. Text is produced only when a resolve method
	 * passes the id to the SignalProvider, not at construction.
	 */
	final class AlertStringRes implements DialogText {
		@NonNull
		private final String dialogId;
		/**
		 * Plain int ids. equals and hashCode compare these ids, not the text they resolve to.
		 */
		@StringRes
		private final int title;
		@StringRes
		private final int message;
		@StringRes
		private final int positive;
		@StringRes
		private final int negative;
		
		public AlertStringRes(
			@NonNull final String dialogId,
			@StringRes final int title,
			@StringRes final int message,
			@StringRes final int positive,
			@StringRes final int negative
		) {
			this.dialogId = dialogId;
			this.title = title;
			this.message = message;
			this.positive = positive;
			this.negative = negative;
		}
		
		@Nullable
		@Override
		public String resolveInputInitial(@NonNull final SignalProvider signalProvider) {
			// Returns null for this alert as well; no resource id exists for alert input, so
			// nothing is looked up.
			return DialogTextResolver.resolveInputInitial(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveNegative(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveNegative(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveTitle(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveTitle(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolvePositive(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolvePositive(this, signalProvider);
		}
		
		@Nullable
		@Override
		public String resolveInputHint(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputHint(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveMessage(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveMessage(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String getDialogId() {
			return dialogId;
		}
		
		@StringRes
		public int getTitle() {
			return title;
		}
		
		@StringRes
		public int getMessage() {
			return message;
		}
		
		@StringRes
		public int getPositive() {
			return positive;
		}
		
		@StringRes
		public int getNegative() {
			return negative;
		}
		
		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) return true;
			if (!(o instanceof AlertStringRes)) return false;
			
			final AlertStringRes that = (AlertStringRes) o;
			
			if (!dialogId.equals(that.dialogId)) return false;
			// Ids are ints and compared with !=. Two instances with different ids are unequal even
			// if both ids resolve to the same text.
			if (title != that.title) return false;
			if (message != that.message) return false;
			if (positive != that.positive) return false;
			if (negative != that.negative) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Example with dialogId "a" (hash 97) and ids 1, 2, 3, 4: start at 97, then 31*97+1 =
			// 3008, 31*3008+2 = 93250, 31*93250+3 = 2890753, 31*2890753+4 = 89613347. Larger
			// values wrap in int arithmetic, which a hash allows.
			int result = dialogId.hashCode();
			result = 31 * result + title;
			result = 31 * result + message;
			result = 31 * result + positive;
			result = 31 * result + negative;
			return result;
		}
		
		@NonNull
		@Override
		public String toString() {
			// Prints the numeric ids rather than resolved text.
			return "AlertStringRes("
				+ "dialogId=" + dialogId + ", "
				+ "title=" + title + ", "
				+ "message=" + message + ", "
				+ "positive=" + positive + ", "
				+ "negative=" + negative
				+ ')';
		}
	}
	
	/**
	 * Prompt whose texts, including the input's initial value and hint, are literal strings. The
	 * presenter shows and focuses the input for it.
	 */
	final class PromptString implements DialogText {
		@NonNull
		private final String dialogId;
		@NonNull
		private final String title;
		@NonNull
		private final String message;
		/**
		 * Non-null, so a PromptString always resolves to a non-null input initial and hint, unlike
		 * an alert.
		 */
		@NonNull
		private final String inputInitial;
		@NonNull
		private final String inputHint;
		@NonNull
		private final String positive;
		@NonNull
		private final String negative;
		
		/**
		 * Argument order is id, title, message, inputInitial, inputHint, positive, negative. All
		 * are Strings, so swapped arguments still compile.
		 */
		public PromptString(
			@NonNull final String dialogId,
			@NonNull final String title,
			@NonNull final String message,
			@NonNull final String inputInitial,
			@NonNull final String inputHint,
			@NonNull final String positive,
			@NonNull final String negative
		) {
			this.dialogId = dialogId;
			this.title = title;
			this.message = message;
			this.inputInitial = inputInitial;
			this.inputHint = inputHint;
			this.positive = positive;
			this.negative = negative;
		}
		
		@Nullable
		@Override
		public String resolveInputInitial(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputInitial(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveNegative(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveNegative(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveTitle(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveTitle(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolvePositive(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolvePositive(this, signalProvider);
		}
		
		@Nullable
		@Override
		public String resolveInputHint(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputHint(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveMessage(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveMessage(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String getDialogId() {
			return dialogId;
		}
		
		@NonNull
		public String getTitle() {
			return title;
		}
		
		@NonNull
		public String getMessage() {
			return message;
		}
		
		@NonNull
		public String getInputInitial() {
			return inputInitial;
		}
		
		@NonNull
		public String getInputHint() {
			return inputHint;
		}
		
		@NonNull
		public String getPositive() {
			return positive;
		}
		
		@NonNull
		public String getNegative() {
			return negative;
		}
		
		/**
		 * Compares all seven fields in declaration order and returns false at the first mismatch.
		 */
		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) return true;
			if (!(o instanceof PromptString)) return false;
			
			final PromptString that = (PromptString) o;
			
			if (!dialogId.equals(that.dialogId)) return false;
			if (!title.equals(that.title)) return false;
			if (!message.equals(that.message)) return false;
			if (!inputInitial.equals(that.inputInitial)) return false;
			if (!inputHint.equals(that.inputHint)) return false;
			if (!positive.equals(that.positive)) return false;
			if (!negative.equals(that.negative)) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Same fold as AlertString, but over seven fields with inputInitial and inputHint
			// after message. Each one is also compared in equals.
			int result = dialogId.hashCode();
			result = 31 * result + title.hashCode();
			result = 31 * result + message.hashCode();
			result = 31 * result + inputInitial.hashCode();
			result = 31 * result + inputHint.hashCode();
			result = 31 * result + positive.hashCode();
			result = 31 * result + negative.hashCode();
			return result;
		}
		
		@NonNull
		@Override
		public String toString() {
			// Lists all seven literals in constructor order.
			return "PromptString("
				+ "dialogId=" + dialogId + ", "
				+ "title=" + title + ", "
				+ "message=" + message + ", "
				+ "inputInitial=" + inputInitial + ", "
				+ "inputHint=" + inputHint + ", "
				+ "positive=" + positive + ", "
				+ "negative=" + negative
				+ ')';
		}
	}
	
	/**
	 * Prompt whose seven texts are resource ids, each passed to the SignalProvider whenever the
	 * matching resolve method is called.
	 */
	final class PromptStringRes implements DialogText {
		@NonNull
		private final String dialogId;
		@StringRes
		private final int title;
		@StringRes
		private final int message;
		/**
		 * Unlike the alert variants, resolveInputInitial and resolveInputHint pass these ids to
		 * the provider instead of returning null.
		 */
		@StringRes
		private final int inputInitial;
		@StringRes
		private final int inputHint;
		@StringRes
		private final int positive;
		@StringRes
		private final int negative;
		
		/**
		 * The six text arguments are int ids that follow the String id. As with PromptString,
		 * swapped ids compile without complaint.
		 */
		public PromptStringRes(
			@NonNull final String dialogId,
			@StringRes final int title,
			@StringRes final int message,
			@StringRes final int inputInitial,
			@StringRes final int inputHint,
			@StringRes final int positive,
			@StringRes final int negative
		) {
			this.dialogId = dialogId;
			this.title = title;
			this.message = message;
			this.inputInitial = inputInitial;
			this.inputHint = inputHint;
			this.positive = positive;
			this.negative = negative;
		}
		
		@Nullable
		@Override
		public String resolveInputInitial(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputInitial(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveNegative(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveNegative(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveTitle(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveTitle(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolvePositive(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolvePositive(this, signalProvider);
		}
		
		@Nullable
		@Override
		public String resolveInputHint(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveInputHint(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String resolveMessage(@NonNull final SignalProvider signalProvider) {
			return DialogTextResolver.resolveMessage(this, signalProvider);
		}
		
		@NonNull
		@Override
		public String getDialogId() {
			return dialogId;
		}
		
		@StringRes
		public int getTitle() {
			return title;
		}
		
		@StringRes
		public int getMessage() {
			return message;
		}
		
		@StringRes
		public int getInputInitial() {
			return inputInitial;
		}
		
		@StringRes
		public int getInputHint() {
			return inputHint;
		}
		
		@StringRes
		public int getPositive() {
			return positive;
		}
		
		@StringRes
		public int getNegative() {
			return negative;
		}
		
		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) return true;
			if (!(o instanceof PromptStringRes)) return false;
			
			final PromptStringRes that = (PromptStringRes) o;
			
			if (!dialogId.equals(that.dialogId)) return false;
			// The ints are compared by value; only dialogId uses equals.
			if (title != that.title) return false;
			if (message != that.message) return false;
			if (inputInitial != that.inputInitial) return false;
			if (inputHint != that.inputHint) return false;
			if (positive != that.positive) return false;
			if (negative != that.negative) return false;
			return true;
		}
		
		@Override
		public int hashCode() {
			// Example with dialogId "a" (97) and ids 1 to 6: the first four steps give 89613347 as
			// in AlertStringRes. Then 31*89613347+5 = 2778013762 overflows int and wraps to
			// -1516953534, before the last step adds 6.
			int result = dialogId.hashCode();
			result = 31 * result + title;
			result = 31 * result + message;
			result = 31 * result + inputInitial;
			result = 31 * result + inputHint;
			result = 31 * result + positive;
			result = 31 * result + negative;
			return result;
		}
		
		@NonNull
		@Override
		public String toString() {
			// Like AlertStringRes, prints ids rather than resolved text.
			return "PromptStringRes("
				+ "dialogId=" + dialogId + ", "
				+ "title=" + title + ", "
				+ "message=" + message + ", "
				+ "inputInitial=" + inputInitial + ", "
				+ "inputHint=" + inputHint + ", "
				+ "positive=" + positive + ", "
				+ "negative=" + negative
				+ ')';
		}
	}
	
	/**
	 * Maps each of the four subtypes to its text, and every resolve method on the subtypes
	 * forwards here. A new DialogText subtype needs a branch in each of these six methods and in
	 * DialogInputPresenter.bind; otherwise they throw NoWhenBranchException.
	 */
	abstract class DialogTextResolver {
		@NonNull
		public static String resolveTitle(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			// Literal variants return the stored string, and the provider is not called.
			if (dialogText instanceof AlertString) {
				return ((AlertString) dialogText).getTitle();
			}
			// Resource variants pass the id to signalProvider.getSignalType and return its String
			// as is.
			if (dialogText instanceof AlertStringRes) {
				return signalProvider.getSignalType(((AlertStringRes) dialogText).getTitle());
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getTitle();
			}
			if (dialogText instanceof PromptStringRes) {
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getTitle());
			}
			// Reached only by a DialogText implementation other than the four above.
			throw new NoWhenBranchException();
		}
		
		/**
		 * Same four-way dispatch as resolveTitle, reading the message.
		 */
		@NonNull
		public static String resolveMessage(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			if (dialogText instanceof AlertString) {
				return ((AlertString) dialogText).getMessage();
			}
			if (dialogText instanceof AlertStringRes) {
				return signalProvider.getSignalType(((AlertStringRes) dialogText).getMessage());
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getMessage();
			}
			if (dialogText instanceof PromptStringRes) {
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getMessage());
			}
			throw new NoWhenBranchException();
		}
		
		/**
		 * Same dispatch, reading the positive button text.
		 */
		@NonNull
		public static String resolvePositive(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			if (dialogText instanceof AlertString) {
				return ((AlertString) dialogText).getPositive();
			}
			if (dialogText instanceof AlertStringRes) {
				return signalProvider.getSignalType(((AlertStringRes) dialogText).getPositive());
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getPositive();
			}
			if (dialogText instanceof PromptStringRes) {
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getPositive());
			}
			throw new NoWhenBranchException();
		}
		
		/**
		 * Same dispatch, reading the negative button text.
		 */
		@NonNull
		public static String resolveNegative(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			if (dialogText instanceof AlertString) {
				return ((AlertString) dialogText).getNegative();
			}
			if (dialogText instanceof AlertStringRes) {
				return signalProvider.getSignalType(((AlertStringRes) dialogText).getNegative());
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getNegative();
			}
			if (dialogText instanceof PromptStringRes) {
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getNegative());
			}
			throw new NoWhenBranchException();
		}
		
		/**
		 * Alerts have no input, so they resolve to {@code null}.
		 */
		@Nullable
		public static String resolveInputInitial(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			// Both alert forms are checked first in a single condition, so the provider is never
			// consulted for them.
			if (dialogText instanceof AlertString || dialogText instanceof AlertStringRes) {
				return null;
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getInputInitial();
			}
			if (dialogText instanceof PromptStringRes) {
				// Only the resource prompt calls the provider for the input initial.
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getInputInitial());
			}
			throw new NoWhenBranchException();
		}
		
		/**
		 * Alerts have no input, so they resolve to {@code null}.
		 */
		@Nullable
		public static String resolveInputHint(@NonNull final DialogText dialogText, @NonNull final SignalProvider signalProvider) {
			// Mirrors resolveInputInitial, reading the hint instead.
			if (dialogText instanceof AlertString || dialogText instanceof AlertStringRes) {
				return null;
			}
			if (dialogText instanceof PromptString) {
				return ((PromptString) dialogText).getInputHint();
			}
			if (dialogText instanceof PromptStringRes) {
				// The hint id goes to the provider, while a PromptString's literal hint is
				// returned directly.
				return signalProvider.getSignalType(((PromptStringRes) dialogText).getInputHint());
			}
			throw new NoWhenBranchException();
		}
	}
}
