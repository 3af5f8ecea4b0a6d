/*
 * Abstract binding for a search screen: back, clear, microphone and filter buttons, a text input,
 * a progress bar, result, suggestion, history and recent lists, filter and sort layouts and a
 * scrolling content area inside a coordinator layout. Two variables, suggestion data and a search
 * holder, are set through abstract setters that accept null. The view references are final and
 * assigned once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse;

import app.ui.actions.DataHolder;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton micButton;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView recentList;

  /**
   * Suggestion response variable; like the holder below, it starts null.
   */
  public SearchSuggestionResponse mSuggestions;

  public DataHolder mSearchModel;

  /**
   * Assigns fourteen final view fields from their matching arguments; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageButton clearButton,
      AppCompatImageButton micButton, AppCompatImageButton filterButton, AppBarLayout appBar,
      RecyclerView resultsList, AppCompatEditText searchInput, View appBarWrapper,
      ProgressBar progressBar, CoordinatorLayout coordinatorLayout, RecyclerView suggestionList,
      RecyclerView historyList, LinearLayoutCompat filterLayout, LinearLayoutCompat sortLayout,
      NestedScrollView contentScroll, RecyclerView recentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.micButton = micButton;
    this.filterButton = filterButton;
    this.resultsList = resultsList;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.suggestionList = suggestionList;
    this.historyList = historyList;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.contentScroll = contentScroll;
    this.recentList = recentList;
  }

  /**
   * Both setters are abstract, so the subclass decides how suggestions and the search holder reach
   * the lists and input.
   */
  public abstract void setSuggestions(@Nullable SearchSuggestionResponse suggestions);

  public abstract void setSearchModel(@Nullable DataHolder searchModel);
}
