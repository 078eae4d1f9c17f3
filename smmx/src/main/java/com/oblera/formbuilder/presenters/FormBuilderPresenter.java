/*
 * Drives a form screen: it loads a form through DoLoad, pages through it with DoGetFormPage,
 * applies field value changes through DoSetFieldValue, and submits, saves or clears it, reporting
 * each step to FormTracker and to the view. Rx work subscribes on subscribeOnScheduler and
 * delivers results on scheduler. Value changes and field reloads run on a single-thread executor,
 * and page loads and submits are subscribed through that same executor, so they read the form
 * after the changes already queued. By-id value changes and image selections that arrive before a
 * form exists are kept in queuedFieldUpdates and replayed once onNextLoadForm stores the loaded
 * form. Builder assembles the use cases from repositories and leaves image and save-status support
 * null when their repositories are not given.
 */
package com.oblera.formbuilder.presenters;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.exception.FieldsBadFilledException;
import com.oblera.formbuilder.exception.FirstFormPageException;
import com.oblera.formbuilder.exception.LastFormPageException;
import com.oblera.formbuilder.repository.FieldDataRepository;
import com.oblera.formbuilder.repository.FieldsValueRepository;
import com.oblera.formbuilder.repository.FormRepository;
import com.oblera.formbuilder.repository.ImageRepository;
import com.oblera.formbuilder.repository.SubmitRepository;
import com.oblera.formbuilder.tracker.FormBuilderEvent;
import com.oblera.formbuilder.tracker.FormTracker;
import com.oblera.formbuilder.usecases.DoGetFormPage;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSaveFormStatus;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.formbuilder.views.FormImagesViewInterface;
import com.oblera.formbuilder.views.FormMapViewInterface;
import com.oblera.formbuilder.views.FormViewInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * T is the result type of a successful submit; onSubmitNext hands it to view.onFormSubmitted
 * together with the form.
 */
public class FormBuilderPresenter<T> implements FormPresenter {

    protected final DoSubmit<T> doSubmit;
    /**
     * Null-object views are the defaults, so callbacks never need a null check, and stop() puts
     * them back so that late results land nowhere.
     */
    protected final FormViewInterface nullView = new FormViewInterface.NullView();
    protected FormViewInterface view = nullView;
    protected final FormImagesViewInterface nullImagesView = new FormImagesViewInterface.NullImagesView();
    protected FormImagesViewInterface imagesView = nullImagesView;
    protected final FormMapViewInterface nullMapView = new FormMapViewInterface.NullMapView();
    protected FormMapViewInterface mapView = nullMapView;
    protected DoLoad doLoad;
    protected DoSetFieldValue doSetFieldValue;
    protected DoGetFormPage doGetFormPage;
    /**
     * Thread the use-case work is subscribed on; Schedulers.io() in the deprecated constructors
     * and in Builder.
     */
    protected Scheduler subscribeOnScheduler;
    /**
     * Thread results are observed on before they touch the view; the Android main thread by
     * default.
     */
    protected Scheduler scheduler;
    /**
     * Holds every Rx subscription. stop() calls clear(), which disposes them but leaves the
     * container usable for later adds.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until onNextLoadForm runs; most public methods dereference it directly, so they must
     * only be called once a form has loaded.
     */
    protected Form form;
    protected ImagesUseCases imagesUseCases;
    protected DoSaveFormStatus doSaveFormStatus;
    protected ExecutorService changeValueQueue;
    /**
     * Runnables recorded while form is null, replayed in insertion order by applyQueuedChanges.
     */
    private List<Runnable> queuedFieldUpdates = new ArrayList<>();
    private ImageFieldPresenterHelper imageFieldPresenterHelper;
    /**
     * The single active subscription to the field-update stream, kept so a second subscribe can be
     * skipped.
     */
    private Disposable fieldUpdateSubscription;

    /**
     * The deprecated constructors fix delivery to the main thread and work to io, and pass null
     * for whichever of images and save status they lack.
     */
    @Deprecated
    public FormBuilderPresenter(DoLoad doLoad, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), doLoad, doSubmit, doSetFieldValue, doGetFormPage,
                null, null);
    }

    @Deprecated
    public FormBuilderPresenter(DoLoad doLoad, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue,
                                DoGetFormPage doGetFormPage, ImagesUseCases imagesUseCases) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), doLoad, doSubmit, doSetFieldValue, doGetFormPage,
                imagesUseCases, null);
    }

    @Deprecated
    public FormBuilderPresenter(DoLoad doLoad, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue,
                                DoGetFormPage doGetFormPage, ImagesUseCases imagesUseCases, DoSaveFormStatus doSaveFormStatus) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), doLoad, doSubmit, doSetFieldValue, doGetFormPage,
                imagesUseCases, doSaveFormStatus);

    }

    @Deprecated
    public FormBuilderPresenter(DoLoad doLoad, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue,
                                DoGetFormPage doGetFormPage, DoSaveFormStatus doSaveFormStatus) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), doLoad, doSubmit, doSetFieldValue, doGetFormPage,
                null, doSaveFormStatus);
    }

    /**
     * imagesUseCases and doSaveFormStatus may be null: saveForm then reports a failure, and
     * clearForm only restarts the form.
     */
    public FormBuilderPresenter(
            Scheduler scheduler,
            Scheduler subscribeOnScheduler,
            DoLoad doLoad,
            DoSubmit<T> doSubmit,
            DoSetFieldValue doSetFieldValue,
            DoGetFormPage doGetFormPage,
            ImagesUseCases imagesUseCases,
            DoSaveFormStatus doSaveFormStatus
    ) {
        this.scheduler = scheduler;
        this.subscribeOnScheduler = subscribeOnScheduler;
        this.doLoad = doLoad;
        this.doSubmit = doSubmit;
        this.doSetFieldValue = doSetFieldValue;
        this.doGetFormPage = doGetFormPage;
        this.imagesUseCases = imagesUseCases;
        this.doSaveFormStatus = doSaveFormStatus;
        // The image helper gets the same schedulers, so its results are delivered on the same
        // thread as the presenter's.
        this.imageFieldPresenterHelper = new ImageFieldPresenterHelper(imagesUseCases, subscribeOnScheduler, scheduler);

        // Subscribing here means rule-driven field updates are observed from construction on;
        // before setView they go to nullView.
        provideSubscribeToSetFieldValue();
        // One thread only: this is what keeps value changes and reloads strictly ordered, and page
        // loads and submits after them (afterQueuedChanges).
        changeValueQueue = Executors.newSingleThreadExecutor();
    }

    /**
     * Runs after form is set, so a replayed setValueField(id, value) now takes the direct path
     * instead of queuing itself again; the list is cleared afterwards so nothing replays twice.
     */
    private void applyQueuedChanges() {
        for (Runnable runnable : queuedFieldUpdates) {
            runnable.run();
        }

        queuedFieldUpdates.clear();
    }

    /**
     * The work reads the form only once the value changes already queued are applied: it is
     * subscribed through the change queue, then runs on subscribeOnScheduler.
     */
    private <R> Single<R> afterQueuedChanges(Supplier<Single<R>> work) {
        // Single.defer calls the supplier only at subscription time, on subscribeOnScheduler, so
        // the form is read then and not when this method is called. The executor task only
        // schedules that subscription and returns, so the queue is not held while the work runs.
        return Single.defer(work).subscribeOn(subscribeOnScheduler).subscribeOn(Schedulers.from(changeValueQueue));
    }

    /**
     * With no form the close event is tracked with an empty id; image handling is stopped before
     * the view closes.
     */
    private void onClose() {
        FormTracker.send(new FormBuilderEvent.OnClose(form != null ? form.getId() : ""));
        imageFieldPresenterHelper.onStop();
        view.onCloseForm();
    }

    /**
     * Errors from a map value change are only tracked; the view is not told.
     */
    private void onSetFieldValueError(Field field, Throwable throwable) {
        FormTracker.send(new FormBuilderEvent.OnSetFieldValueError(form, field, throwable));
    }

    /**
     * Updates arriving before a form has loaded are dropped, not queued.
     */
    private void onSetFieldValueNext(Field field) {
        if (form != null) {
            FormTracker.send(new FormBuilderEvent.OnFieldUpdateFromRules(form, field));
            view.onFieldUpdated(field.getId());
        }
    }

    /**
     * Clearing ends in startForm, so the form is loaded again from DoLoad; without a save-status
     * use case it is reloaded with no stored status cleared.
     */
    @Override
    public void clearForm() {
        FormTracker.send(new FormBuilderEvent.OnClear(form.getId()));
        view.onClearForm();
        if (doSaveFormStatus != null && form != null) {
            compositeDisposable.add(
                    doSaveFormStatus.clearFormStatus(form)
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(scheduler)
                            .subscribe(aBoolean -> {
                                        FormTracker.send(new FormBuilderEvent.OnCleared(form.getId()));
                                        view.onFormCleared();
                                        // Restarting after the stored status is cleared makes the
                                        // reload start from the cleared state.
                                        this.startForm();
                                    },
                                    throwable -> {
                                        FormTracker.send(new FormBuilderEvent.OnClearError(form.getId(), throwable));
                                        view.onFailedClearForm(throwable);
                                    })
            );
        } else {
            startForm();
        }
    }

    @Override
    public Form getForm() {
        return form;
    }

    /**
     * True with no form, an empty current page, or a current page equal to the form id; e.g. id
     * "f1" with page "f1" gives true, page "p2" gives false.
     */
    @Override
    public boolean isMainFormView() {
        return form == null || "".equals(form.getCurrentPage())
                || form.getCurrentPage().equals(form.getId());
    }

    /**
     * Reached from onSubmitError when the submit fails validation, to show the first page holding
     * errors.
     */
    protected void loadFirstErrorFormPage(Throwable throwable) {
        FormTracker.send(new FormBuilderEvent.OnLoadFirstPageError(form.getId(), throwable));
        view.onLoadFormPage();
        compositeDisposable.add(
                afterQueuedChanges(() -> doGetFormPage.getFirstErrorFormPage(form))
                        .observeOn(scheduler)
                        .subscribe(
                                this::onLoadPage,
                                this::onLoadPageError
                        )
        );
    }

    /**
     * Used by onNextLoadForm when the form has no current page; it differs from loadFormPage only
     * in the event it tracks and the order of the view and tracker calls.
     */
    protected void loadFirstFormPage() {
        FormTracker.send(new FormBuilderEvent.OnLoadFirstPage(form.getId()));
        view.onLoadFormPage();
        compositeDisposable.add(
                afterQueuedChanges(() -> doGetFormPage.getFormPage(form))
                        .observeOn(scheduler)
                        .subscribe(
                                this::onLoadPage,
                                this::onLoadPageError
                        )
        );
    }

    /**
     * Used by onNextLoadForm when the form already has a current page; getFormPage is asked for
     * that page.
     */
    protected void loadFormPage() {
        view.onLoadFormPage();
        FormTracker.send(new FormBuilderEvent.OnPageLoad(form.getId()));
        compositeDisposable.add(
                afterQueuedChanges(() -> doGetFormPage.getFormPage(form))
                        .observeOn(scheduler)
                        .subscribe(
                                this::onLoadPage,
                                this::onLoadPageError
                        )
        );
    }

    @Override
    public void loadNextFormPage() {
        FormTracker.send(new FormBuilderEvent.OnNextPage(form.getId()));
        view.onLoadFormPage();

        // Validation errors are only tracked here; navigation still goes ahead and DoGetFormPage
        // decides whether the next page can load.
        Map<String, List<String>> formErrors = form.getErrors();
        if(!formErrors.isEmpty()) {
            FormTracker.send(new FormBuilderEvent.OnValidationError(form.getId(), formErrors));
        }

        // Going past the last page fails with LastFormPageException, which onLoadPageError turns
        // into a submit.
        compositeDisposable.add(afterQueuedChanges(() -> doGetFormPage.getNextFormPage(form))
                .observeOn(scheduler)
                .subscribe(
                        this::onLoadPage,
                        this::onLoadPageError
                )
        );
    }

    @Override
    public void loadPreviousFormPage() {
        FormTracker.send(new FormBuilderEvent.OnPreviousPage(form.getId()));
        view.onLoadFormPage();
        // Going back from the first page fails with FirstFormPageException, which onLoadPageError
        // turns into a close.
        compositeDisposable.add(afterQueuedChanges(() -> doGetFormPage.getPreviousFormPage(form))
                .observeOn(scheduler)
                .subscribe(
                        this::onLoadPage,
                        this::onLoadPageError
                )
        );
    }

    @Override
    public void onBackPressed() {
        // With a form loaded, back moves to the previous page, and from the first page that ends
        // up in onClose; without one it closes at once.
        if (form != null) {
            loadPreviousFormPage();
        } else {
            onClose();
        }
    }

    protected void onErrorLoadForm(Throwable throwable) {
        view.onFormNotLoaded(throwable);
        // No form exists after a load failure, so the event carries an empty id.
        FormTracker.send(new FormBuilderEvent.OnFormLoadError("", throwable));
    }

    @Override
    public void onImageClick(ImageField field, ImageContainer imageContainer) {
        imageFieldPresenterHelper.onImageClick(form, field, imageContainer);
    }

    @Override
    public void onImageMove(ImageField field, ImageContainer imageContainer, int newPosition) {
        imageFieldPresenterHelper.onImageMove(form, field, imageContainer, newPosition);
    }

    /**
     * Storing the page id on the form lets a later loadFormPage resume there and makes
     * isMainFormView reflect it.
     */
    protected void onLoadPage(FormPage formPage) {
        form.setCurrentPage(formPage.getCurrentPageId());
        FormTracker.send(new FormBuilderEvent.OnPageLoaded(form.getId()));
        view.onFormPageLoaded(formPage);
    }

    /**
     * Page boundaries become actions: next on the last page submits, back on the first page
     * closes; any other error is reported to the view.
     */
    protected void onLoadPageError(Throwable throwable) {
        if (throwable instanceof FirstFormPageException) {
            onClose();
        } else if (throwable instanceof LastFormPageException) {
            onSubmit();
        } else {
            FormTracker.send(new FormBuilderEvent.OnPageLoadError(form.getId(), throwable));
            view.onFormPageNotLoaded(throwable);
        }
    }

    @Override
    public void onNewImageSelection(List<String> paths) {
        // Without a form the selection is deferred; the lambda reads the form field when it runs,
        // which is after onNextLoadForm has set it.
        if (form != null) {
            imageFieldPresenterHelper.onNewImageSelection(form, paths);
        } else {
            queuedFieldUpdates.add(() -> imageFieldPresenterHelper.onNewImageSelection(form, paths));
        }
    }

    /**
     * The order matters: the form is stored first, then the queued changes are replayed (they
     * submit to changeValueQueue), and only then is the page requested through afterQueuedChanges,
     * so the page sees the replayed values.
     */
    protected void onNextLoadForm(Form form) {
        this.form = form;
        view.onFormLoaded();

        FormTracker.send(new FormBuilderEvent.OnFormLoaded(this.form.getId(), form));

        applyQueuedChanges();

        // An empty current page means no page has been shown yet, so the first page is loaded.
        if (this.form.getCurrentPage().isEmpty()) {
            loadFirstFormPage();
        } else {
            loadFormPage();
        }
    }

    @Override
    public void onOpenActivity(Field field) {
        // The current field is recorded on the form before the view opens the activity for it.
        form.setCurrentField(field.getId());
        FormTracker.send(new FormBuilderEvent.OnOpenActivity(form.getId()));
        view.onOpenActivity(field);
    }

    @Override
    public void onRefreshImage(ImageField field, ImageContainer imageContainer) {
        imageFieldPresenterHelper.onRefreshImage(form, field, imageContainer);
    }

    @Override
    public void onRemoveImageClick(ImageField field, ImageContainer imageContainer) {
        imageFieldPresenterHelper.onRemoveImageClick(form, field, imageContainer);
    }

    @Override
    public void onSubmit() {
        // The tracked values are read now, before any queued value changes are applied, while
        // doSubmit reads the form after them.
        FormTracker.send(new FormBuilderEvent.OnSubmit(form.getId(), form, form.getFormValues()));
        view.onSubmitForm();
        compositeDisposable.add(afterQueuedChanges(() -> doSubmit.execute(form))
                .observeOn(scheduler)
                .subscribe(this::onSubmitNext, this::onSubmitError));
    }

    /**
     * On validation failure the first error page is loaded; in every case the view is also told
     * the submit failed.
     */
    protected void onSubmitError(Throwable throwable) {
        if (throwable instanceof FieldsBadFilledException) {
            loadFirstErrorFormPage(throwable);
            FormTracker.send(new FormBuilderEvent.OnValidationError(form.getId(),
                    ((FieldsBadFilledException) throwable).getErrors(),
                    throwable.getCause()));
        } else {
            FormTracker.send(new FormBuilderEvent.OnSubmitError(form.getId(), throwable, form.getFormValues()));
        }
        view.onFormUnsubmitted(throwable);
    }

    protected void onSubmitNext(T submitted) {
        FormTracker.send(new FormBuilderEvent.OnSubmitted(form.getId(), form, form.getFormValues()));
        view.onFormSubmitted(submitted, form);
    }

    @Override
    public void onTextFieldClicked(String id, boolean starFocusType) {
        // Only tracked; no form state changes.
        FormTracker.send(new FormBuilderEvent.OnTextFieldClicked(id, starFocusType, form.getId()));
    }

    protected void provideSubscribeToSetFieldValue() {
        // share() lets several subscribers use one upstream subscription; this is called from the
        // constructor and again from start(), and a subscription is added only when none is active.
        if (fieldUpdateSubscription != null && !fieldUpdateSubscription.isDisposed()) {
            return;
        }
        // share() lets several subscribers use one upstream subscription to the stream.
        Observable<Field> sharedFieldToUpdate = doSetFieldValue.getFieldToUpdateStream().share();
        // After onError the lambda observer reports itself disposed, so the next start()
        // subscribes again.
        fieldUpdateSubscription = sharedFieldToUpdate
                .observeOn(scheduler)
                .subscribe(field -> onSetFieldValueNext(field),
                        throwable -> {
                            // errors of the update stream are ignored
                        });
        compositeDisposable.add(fieldUpdateSubscription);
    }

    @Override
    public void reloadField(Field field) {
        FormTracker.send(new FormBuilderEvent.OnFieldReload(form.getId(), field));
        // Reloads go through the same single-thread queue as value changes, so they stay ordered
        // with them.
        changeValueQueue.submit(() -> {
            doSetFieldValue.reloadField(this.form, field);
        });
    }

    @Override
    public void saveForm() {
        // The view is told a save has started before the preconditions are checked, and every
        // branch then ends in onFormSaved or onSaveFormFailed.
        view.onSaveForm();
        if (doSaveFormStatus != null && form != null) {
            FormTracker.send(new FormBuilderEvent.OnSave(form.getId()));
            compositeDisposable.add(
                    doSaveFormStatus.saveFormStatus(form)
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(scheduler)
                            .subscribe((success) -> {
                                        FormTracker.send(new FormBuilderEvent.OnSaved(form.getId()));
                                        view.onFormSaved();
                                    },
                                    (throwable) -> {
                                        FormTracker.send(new FormBuilderEvent.OnSaveError(form.getId(), throwable));
                                        view.onSaveFormFailed(throwable);
                                    }));
        } else {
            Throwable throwable;
            // A missing use case is reported only when a form exists; with no form the form
            // message is used, even if the use case is missing too.
            if(doSaveFormStatus == null && form != null) {
                throwable = new IllegalStateException("doSaveFormStatus can't be null");
                FormTracker.send(new FormBuilderEvent.OnSaveError(form.getId(), throwable));
            } else {
                throwable = new IllegalStateException("form can't be null");
                FormTracker.send(new FormBuilderEvent.OnSaveError("", throwable));
            }
            view.onSaveFormFailed(throwable);
        }
    }

    @Override
    @Deprecated
    public void setFieldSet(String ids, List<? extends Field> value, String fromPage, String fromPageStepEnabled) {
        form.setCurrentPage(ids);
    }

    @Override
    public void setFieldValue(@NonNull String fieldId, @NonNull LocationMap locationMap) {
        FormTracker.send(new FormBuilderEvent.OnMapFieldSetValue(form.getId(), fieldId, locationMap));
        // The cast assumes the field with that id is a MapField; an unknown id leaves after the
        // event is tracked.
        MapField mapField = (MapField) form.getFieldsMap().get(fieldId);
        if (mapField == null) {
            return;
        }
        // Map values skip changeValueQueue and run straight on subscribeOnScheduler, so they are
        // not ordered with queued text changes.
        compositeDisposable.add(
                doSetFieldValue.setFieldValue(form, mapField, locationMap)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                                (updatedField) -> onSetFieldValueNext(updatedField),
                                (throwable) -> onSetFieldValueError(mapField, throwable))
        );
    }

    @Override
    public void setFormImagesListener(FormImagesListener listener) {
        imageFieldPresenterHelper.setFormImagesListener(listener);
    }

    @Override
    public void setImagesView(FormImagesViewInterface imagesView) {
        // The images view is stored here and also handed to the helper, which uses its own copy.
        this.imagesView = imagesView;
        imageFieldPresenterHelper.setImagesView(imagesView);
    }

    @Override
    public void setValueField(Field field, String newValue) {
        // The change is only queued; the view is not told here, unlike the by-id overload.
        FormTracker.send(new FormBuilderEvent.OnFieldSetValue(form.getId(), field, newValue));
        changeValueQueue.submit(() -> {
            doSetFieldValue.setFieldValue(this.form, field, newValue);
        });
    }

    @Override
    public void setView(FormViewInterface view) {
        // Callbacks read this field each time they run, so a new view receives results of work
        // already in flight.
        this.view = view;
    }

    @Override
    public void start() {
        // Restores the update-stream subscription after stop() has cleared it; it does nothing
        // while one is still active.
        provideSubscribeToSetFieldValue();
    }

    @Override
    public void startForm() {
        // The form is not known yet, so the load event carries an empty id.
        FormTracker.send(new FormBuilderEvent.OnFormLoad(""));
        view.onLoadForm();
        // The identifier is read from the view now, so setView must come before startForm.
        compositeDisposable.add(doLoad.execute(view.getFormIdentifier())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm));
    }

    @Override
    public void startForm(Map<String, String> params) {
        FormTracker.send(new FormBuilderEvent.OnFormLoad(""));
        view.onLoadForm();
        // Same as startForm() except that the params map is passed on to DoLoad.
        compositeDisposable.add(doLoad.execute(view.getFormIdentifier(), params)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm));
    }

    @Override
    public void stop() {
        // Clearing disposes the update subscription too, so start() will subscribe again. The form
        // and changeValueQueue are kept, and tasks already queued there still run.
        compositeDisposable.clear();
        doSetFieldValue.stop();
        view = nullView;
        imagesView = nullImagesView;
        mapView = nullMapView;
    }

    @Override
    public void setValueField(String id, String newValue) {
        if (form != null) {
            // An id not in the fields map yields a null field, which is passed on as is.
            setValueField(form.getFieldsMap().get(id), newValue);
            // The view is told once the value change is applied: the queue runs the changes one at
            // a time, in order, so this runs after it.
            changeValueQueue.submit(() -> scheduler.scheduleDirect(() -> view.onFieldUpdated(id)));
        } else {
            // Deferred until onNextLoadForm; the id is then resolved against the form that
            // actually loaded.
            queuedFieldUpdates.add(() -> setValueField(id, newValue));
        }
    }

    /**
     * Defaults to io for work and the Android main thread for delivery; only the form and submit
     * repositories are required.
     */
    public static class Builder<T> {
        private FieldsValueRepository fieldsValueRepository;
        private FormRepository formRepository;
        private SubmitRepository<T> submitRepository;
        private ImageRepository imageRepository;
        private Scheduler subscribeOnScheduler = Schedulers.io();
        private Scheduler observeOnScheduler = AndroidSchedulers.mainThread();
        private FieldDataRepository fieldDataRepository;

        public Builder(FormRepository formRepository, SubmitRepository<T> submitRepository) {
            this.formRepository = formRepository;
            this.submitRepository = submitRepository;
        }

        private DoGetFormPage provideDoGetFormPage() {
            return new DoGetFormPage();
        }

        /**
         * The fields-value repository is passed when set, null otherwise; the same DoSetFieldValue
         * instance also goes to the presenter.
         */
        private DoLoad provideDoLoad(DoSetFieldValue doSetFieldValue) {
            if (fieldsValueRepository != null) {
                return new DoLoad(formRepository, doSetFieldValue, fieldsValueRepository);
            } else {
                return new DoLoad(formRepository, doSetFieldValue, null);
            }
        }

        /**
         * Without a fields-value repository there is no save-status use case, so saving fails and
         * clearing only reloads the form.
         */
        private DoSaveFormStatus provideDoSaveFormStatus() {
            if (fieldsValueRepository != null) {
                return new DoSaveFormStatus(fieldsValueRepository);
            } else {
                return null;
            }
        }

        private DoSetFieldValue provideDoSetFieldValue() {
            // Uses the field-data repository when one is given, the no-argument constructor
            // otherwise.
            return fieldDataRepository != null ? new DoSetFieldValue(fieldDataRepository) : new DoSetFieldValue();
        }

        private DoSubmit<T> provideDoSubmit() {
            return new DoSubmit<T>(submitRepository);
        }

        private ImagesUseCases provideImagesUseCases() {
            // Without an image repository the helper receives null image use cases.
            if (imageRepository != null) {
                return new ImagesUseCases(imageRepository);
            } else {
                return null;
            }
        }

        /**
         * Each build creates new use cases, so two presenters never share state, and a single
         * DoSetFieldValue serves both DoLoad and the presenter.
         */
        public FormBuilderPresenter<T> build() {
            DoSetFieldValue doSetFieldValue = provideDoSetFieldValue();

            return new FormBuilderPresenter<T>(
                    observeOnScheduler,
                    subscribeOnScheduler,
                    provideDoLoad(doSetFieldValue),
                    provideDoSubmit(),
                    doSetFieldValue,
                    provideDoGetFormPage(),
                    provideImagesUseCases(),
                    provideDoSaveFormStatus()
            );
        }

        /**
         * The setters only store values and return the builder; they are read at build(), so their
         * order does not matter.
         */
        public Builder fieldDataRepository(FieldDataRepository fieldDataRepository) {
            this.fieldDataRepository = fieldDataRepository;
            return this;
        }

        public Builder fieldsValueRepository(FieldsValueRepository fieldsValueRepository) {
            this.fieldsValueRepository = fieldsValueRepository;
            return this;
        }

        public Builder imageRepository(ImageRepository imageRepository) {
            this.imageRepository = imageRepository;
            return this;
        }

        public Builder observeOnScheduler(Scheduler observeOnScheduler) {
            this.observeOnScheduler = observeOnScheduler;
            return this;
        }

        public Builder subscribeOnScheduler(Scheduler subscribeOnScheduler) {
            this.subscribeOnScheduler = subscribeOnScheduler;
            return this;
        }
    }
}
