/*
 * Maps Android data-binding layouts to their binding classes along three separate lookups: a
 * layout resource id plus a root view to a bound ViewDataBinding, a root view tag string to a
 * layout resource id, and a numeric bindable-property id to its name. getLayoutId turns a tag such
 * as "layout/item_cart_0" into a layout id, and getDataBinder switches on layout ids to pick the
 * binding class whose static bind call wraps the view. When a tag resolved by getLayoutId is then
 * passed to getDataBinder, a layout listed in only one of the two switches ends in 0 or null
 * rather than a binding. None of the methods keep state between calls, and each reports an unknown
 * key by returning null or 0 instead of throwing. convertBrIdToString reads a fixed name table
 * whose array position is the id, held in a nested class.
 */
package android.databinding;

import android.view.View;

import com.gallelix.happybuy.databinding.ActivityAccountGetbackBinding;
import com.gallelix.happybuy.databinding.ActivityAccountRegisterBinding;
import com.gallelix.happybuy.databinding.ActivityAddressListBinding;
import com.gallelix.happybuy.databinding.ActivityAddressSaveBinding;
import com.gallelix.happybuy.databinding.ActivityCardRechargeBinding;
import com.gallelix.happybuy.databinding.ActivityCardRechargeResultBinding;
import com.gallelix.happybuy.databinding.ActivityCashierBinding;
import com.gallelix.happybuy.databinding.ActivityCashierPayBinding;
import com.gallelix.happybuy.databinding.ActivityCashierResultBinding;
import com.gallelix.happybuy.databinding.ActivityChangeNicknameBinding;
import com.gallelix.happybuy.databinding.ActivityChangePhoneBinding;
import com.gallelix.happybuy.databinding.ActivityCityBinding;
import com.gallelix.happybuy.databinding.ActivityConsultBinding;
import com.gallelix.happybuy.databinding.ActivityDuobaoDetailBinding;
import com.gallelix.happybuy.databinding.ActivityDuobaoListBinding;
import com.gallelix.happybuy.databinding.ActivityIncomeBinding;
import com.gallelix.happybuy.databinding.ActivityIncomeExchangeBinding;
import com.gallelix.happybuy.databinding.ActivityIncomeWithdrawBinding;
import com.gallelix.happybuy.databinding.ActivityMainBinding;
import com.gallelix.happybuy.databinding.ActivityPersonBinding;
import com.gallelix.happybuy.databinding.ActivityRaffleBonusBinding;
import com.gallelix.happybuy.databinding.ActivityRaffleDetailBinding;
import com.gallelix.happybuy.databinding.ActivityResaleListBinding;
import com.gallelix.happybuy.databinding.ActivityResalePostBinding;
import com.gallelix.happybuy.databinding.ActivitySearchBinding;
import com.gallelix.happybuy.databinding.ActivitySettingsBinding;
import com.gallelix.happybuy.databinding.ActivityShareDetailBinding;
import com.gallelix.happybuy.databinding.ActivityShareSaveBinding;
import com.gallelix.happybuy.databinding.ActivitySplashBinding;
import com.gallelix.happybuy.databinding.ActivityTokenRaffleCreateBinding;
import com.gallelix.happybuy.databinding.ActivityTokenRaffleCreateBonusBinding;
import com.gallelix.happybuy.databinding.ActivityTudiBaishiBinding;
import com.gallelix.happybuy.databinding.ActivityTudiBinding;
import com.gallelix.happybuy.databinding.ActivityUserInfoBinding;
import com.gallelix.happybuy.databinding.ActivityUserRechargeBinding;
import com.gallelix.happybuy.databinding.ActivityWinningDetailBinding;
import com.gallelix.happybuy.databinding.DialogDuobaoBinding;
import com.gallelix.happybuy.databinding.DialogLoginSelectBinding;
import com.gallelix.happybuy.databinding.DialogOrderItemCodesBinding;
import com.gallelix.happybuy.databinding.DialogShareBinding;
import com.gallelix.happybuy.databinding.DialogTokenAddBinding;
import com.gallelix.happybuy.databinding.DialogTokenInputBinding;
import com.gallelix.happybuy.databinding.DialogTokenViewBinding;
import com.gallelix.happybuy.databinding.FragmentCardMobileBinding;
import com.gallelix.happybuy.databinding.FragmentCardRefuelBinding;
import com.gallelix.happybuy.databinding.FragmentCityIndexBinding;
import com.gallelix.happybuy.databinding.FragmentMainCartBinding;
import com.gallelix.happybuy.databinding.FragmentMainDiscoveryBinding;
import com.gallelix.happybuy.databinding.FragmentMainMyBinding;
import com.gallelix.happybuy.databinding.HeaderDuobaoTaskDetailBinding;
import com.gallelix.happybuy.databinding.HeaderIncomeRecordListBinding;
import com.gallelix.happybuy.databinding.HeaderKindsBinding;
import com.gallelix.happybuy.databinding.HeaderMainHomeContentBinding;
import com.gallelix.happybuy.databinding.HeaderMainHomeToolbarBinding;
import com.gallelix.happybuy.databinding.HeaderMainIndexContentBinding;
import com.gallelix.happybuy.databinding.HeaderMainIndexToolbarBinding;
import com.gallelix.happybuy.databinding.HeaderMainMyContentBinding;
import com.gallelix.happybuy.databinding.HeaderRaffleDetailContentBinding;
import com.gallelix.happybuy.databinding.HeaderSearchResultBinding;
import com.gallelix.happybuy.databinding.HeaderTokenRaffleDetailContentBinding;
import com.gallelix.happybuy.databinding.ItemBankBinding;
import com.gallelix.happybuy.databinding.ItemBonusBinding;
import com.gallelix.happybuy.databinding.ItemCartBinding;
import com.gallelix.happybuy.databinding.ItemCategoryBinding;
import com.gallelix.happybuy.databinding.ItemChatMessageBinding;
import com.gallelix.happybuy.databinding.ItemDiscoveryBinding;
import com.gallelix.happybuy.databinding.ItemFundRecordBinding;
import com.gallelix.happybuy.databinding.ItemMobileCardBinding;
import com.gallelix.happybuy.databinding.ItemNavBinding;
import com.gallelix.happybuy.databinding.ItemOrderFailedBinding;
import com.gallelix.happybuy.databinding.ItemOrderOkBinding;
import com.gallelix.happybuy.databinding.ItemRaffleDrawRecordBinding;
import com.gallelix.happybuy.databinding.ItemRaffleDrawRecordDateBinding;
import com.gallelix.happybuy.databinding.ItemRaffleHistoryBinding;
import com.gallelix.happybuy.databinding.ItemRaffleItemBinding;
import com.gallelix.happybuy.databinding.ItemRaffleOngoingBinding;
import com.gallelix.happybuy.databinding.ItemRaffleRecommendBinding;
import com.gallelix.happybuy.databinding.ItemRaffleRevealBinding;
import com.gallelix.happybuy.databinding.ItemSearchBinding;
import com.gallelix.happybuy.databinding.ItemSettleBinding;
import com.gallelix.happybuy.databinding.ItemTudiInfoBinding;
import com.gallelix.happybuy.databinding.ItemUserAddressBinding;
import com.gallelix.happybuy.databinding.ItemUserDuobaoRecordBinding;
import com.gallelix.happybuy.databinding.ItemUserDuobaoTaskBinding;
import com.gallelix.happybuy.databinding.ItemUserDuobaoTaskRecordBinding;
import com.gallelix.happybuy.databinding.ItemUserShareBinding;
import com.gallelix.happybuy.databinding.ItemUserSharePendingBinding;
import com.gallelix.happybuy.databinding.ItemUserShareReviewingBinding;
import com.gallelix.happybuy.databinding.ItemUserWinningBinding;
import com.gallelix.happybuy.databinding.LayoutListBinding;
import com.gallelix.happybuy.databinding.LayoutLoginBinding;
import com.gallelix.happybuy.databinding.LayoutLoginWxBinding;
import com.gallelix.happybuy.databinding.LayoutPanelBinding;
import com.gallelix.happybuy.databinding.LayoutRaffleStatusInfoBinding;

/**
 * Package-private, with no instance fields: every method computes its answer purely from its
 * arguments and from constant tables, so any number of instances give identical results and none
 * needs set-up before use.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    /**
     * Nothing to initialise, since the lookups use only switch constants and the static table in
     * InnerBrLookup; a freshly constructed instance is immediately usable.
     */
    public DataBinderMapper() {
    }
    /**
     * Returns the binding object for one inflated layout, chosen only by layoutId; the view is
     * assumed to be the root of that same layout, because each bind call interprets the view's
     * children according to its own layout. For example, layoutId item_cart sends the view to
     * ItemCartBinding.bind, while an id not listed here, such as a plain layout with no binding
     * class, falls through and yields null. Callers must be ready for null, as no case throws for
     * an unknown id.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java only accepts compile-time constants as case labels, so every layout id used here
        // must be a constant field; the order of the cases has no effect on which one matches,
        // since each id can match at most one label.
        switch(layoutId) {
                // Each case hands the same view and bindingComponent to the matching binding
                // class; the component is passed through unchanged so that any instance binding
                // adapters it supplies are used by the new binding, and a null component is
                // forwarded as-is rather than replaced.
                case com.gallelix.happybuy.R.layout.activity_account_getback:
                    return ActivityAccountGetbackBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_account_register:
                    return ActivityAccountRegisterBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_address_list:
                    return ActivityAddressListBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_address_save:
                    return ActivityAddressSaveBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_card_recharge:
                    return ActivityCardRechargeBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_card_recharge_result:
                    return ActivityCardRechargeResultBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_cashier:
                    return ActivityCashierBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_cashier_pay:
                    return ActivityCashierPayBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_cashier_result:
                    return ActivityCashierResultBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_change_nickname:
                    return ActivityChangeNicknameBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_change_phone:
                    return ActivityChangePhoneBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_city:
                    return ActivityCityBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_consult:
                    return ActivityConsultBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_duobao_detail:
                    return ActivityDuobaoDetailBinding.bind(view, bindingComponent);
                // Detail and list screens for the same feature are separate layouts and separate
                // binding classes, so swapping these two returns would bind a view against the
                // wrong field layout.
                case com.gallelix.happybuy.R.layout.activity_duobao_list:
                    return ActivityDuobaoListBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_income:
                    return ActivityIncomeBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_income_exchange:
                    return ActivityIncomeExchangeBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_income_withdraw:
                    return ActivityIncomeWithdrawBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_main:
                    return ActivityMainBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_person:
                    return ActivityPersonBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_raffle_bonus:
                    return ActivityRaffleBonusBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_raffle_detail:
                    return ActivityRaffleDetailBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_resale_list:
                    return ActivityResaleListBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_resale_post:
                    return ActivityResalePostBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_search:
                    return ActivitySearchBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_settings:
                    return ActivitySettingsBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_share_detail:
                    return ActivityShareDetailBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_share_save:
                    return ActivityShareSaveBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_splash:
                    return ActivitySplashBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_token_raffle_create:
                    return ActivityTokenRaffleCreateBinding.bind(view, bindingComponent);
                // activity_token_raffle_create and activity_token_raffle_create_bonus share a name
                // prefix but are distinct ids; each must keep its own case, because a binding
                // class only understands the view hierarchy of the layout it was built from.
                case com.gallelix.happybuy.R.layout.activity_token_raffle_create_bonus:
                    return ActivityTokenRaffleCreateBonusBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_tudi:
                    return ActivityTudiBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_tudi_baishi:
                    return ActivityTudiBaishiBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_user_info:
                    return ActivityUserInfoBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_user_recharge:
                    return ActivityUserRechargeBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.activity_winning_detail:
                    return ActivityWinningDetailBinding.bind(view, bindingComponent);
                // Dialog layouts go through the same lookup as screens: the caller inflates the
                // dialog content, then passes its root view and the dialog layout id here to get
                // the typed binding back.
                case com.gallelix.happybuy.R.layout.dialog_duobao:
                    return DialogDuobaoBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_login_select:
                    return DialogLoginSelectBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_order_item_codes:
                    return DialogOrderItemCodesBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_share:
                    return DialogShareBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_token_add:
                    return DialogTokenAddBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_token_input:
                    return DialogTokenInputBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.dialog_token_view:
                    return DialogTokenViewBinding.bind(view, bindingComponent);
                // Fragment layouts follow the same pattern; the root view passed in is the one
                // inflated for the fragment, and the id must match that exact layout or the
                // resulting binding will look up views that are not there.
                case com.gallelix.happybuy.R.layout.fragment_card_mobile:
                    return FragmentCardMobileBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.fragment_card_refuel:
                    return FragmentCardRefuelBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.fragment_city_index:
                    return FragmentCityIndexBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.fragment_main_cart:
                    return FragmentMainCartBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.fragment_main_discovery:
                    return FragmentMainDiscoveryBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.fragment_main_my:
                    return FragmentMainMyBinding.bind(view, bindingComponent);
                // Header layouts are bound individually, so a header inflated inside a list or
                // toolbar gets its own binding object separate from the binding of the screen that
                // hosts it.
                case com.gallelix.happybuy.R.layout.header_duobao_task_detail:
                    return HeaderDuobaoTaskDetailBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_income_record_list:
                    return HeaderIncomeRecordListBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_kinds:
                    return HeaderKindsBinding.bind(view, bindingComponent);
                // The home and index headers each come as a content and a toolbar layout; they are
                // separate ids, so a content view must be paired with the content id and a toolbar
                // view with the toolbar id.
                case com.gallelix.happybuy.R.layout.header_main_home_content:
                    return HeaderMainHomeContentBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_main_home_toolbar:
                    return HeaderMainHomeToolbarBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_main_index_content:
                    return HeaderMainIndexContentBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_main_index_toolbar:
                    return HeaderMainIndexToolbarBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_main_my_content:
                    return HeaderMainMyContentBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_raffle_detail_content:
                    return HeaderRaffleDetailContentBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_search_result:
                    return HeaderSearchResultBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.header_token_raffle_detail_content:
                    return HeaderTokenRaffleDetailContentBinding.bind(view, bindingComponent);
                // List item layouts are bound one row at a time; each call with an item layout id
                // creates a fresh binding object for the single row view passed in.
                case com.gallelix.happybuy.R.layout.item_bank:
                    return ItemBankBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_bonus:
                    return ItemBonusBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_cart:
                    return ItemCartBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_category:
                    return ItemCategoryBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_chat_message:
                    return ItemChatMessageBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_discovery:
                    return ItemDiscoveryBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_fund_record:
                    return ItemFundRecordBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_mobile_card:
                    return ItemMobileCardBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_nav:
                    return ItemNavBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_order_failed:
                    return ItemOrderFailedBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_order_ok:
                    return ItemOrderOkBinding.bind(view, bindingComponent);
                // item_raffle_draw_record and item_raffle_draw_record_date are two different row
                // layouts, so lists that mix both row kinds need to pass the right id for each row
                // view.
                case com.gallelix.happybuy.R.layout.item_raffle_draw_record:
                    return ItemRaffleDrawRecordBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_draw_record_date:
                    return ItemRaffleDrawRecordDateBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_history:
                    return ItemRaffleHistoryBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_item:
                    return ItemRaffleItemBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_ongoing:
                    return ItemRaffleOngoingBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_recommend:
                    return ItemRaffleRecommendBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_raffle_reveal:
                    return ItemRaffleRevealBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_search:
                    return ItemSearchBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_settle:
                    return ItemSettleBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_tudi_info:
                    return ItemTudiInfoBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_address:
                    return ItemUserAddressBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_duobao_record:
                    return ItemUserDuobaoRecordBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_duobao_task:
                    return ItemUserDuobaoTaskBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_duobao_task_record:
                    return ItemUserDuobaoTaskRecordBinding.bind(view, bindingComponent);
                // The plain, pending and reviewing share rows are three distinct layouts with
                // three binding classes; picking a binding by row state means passing the matching
                // one of these ids.
                case com.gallelix.happybuy.R.layout.item_user_share:
                    return ItemUserShareBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_share_pending:
                    return ItemUserSharePendingBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_share_reviewing:
                    return ItemUserShareReviewingBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.item_user_winning:
                    return ItemUserWinningBinding.bind(view, bindingComponent);
                // The layout_ prefixed entries are bound exactly like the others; their ids are
                // looked up by value, so nothing about the name prefix changes how the case is
                // chosen.
                case com.gallelix.happybuy.R.layout.layout_list:
                    return LayoutListBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.layout_login:
                    return LayoutLoginBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.layout_login_wx:
                    return LayoutLoginWxBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.layout_panel:
                    return LayoutPanelBinding.bind(view, bindingComponent);
                case com.gallelix.happybuy.R.layout.layout_raffle_status_info:
                    return LayoutRaffleStatusInfoBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matched no case above, including zero, negative and unrelated
        // resource ids; returning null rather than throwing leaves it to the caller to decide how
        // an unmapped layout is handled.
        return null;
    }
    /**
     * Overload for a layout whose bound content is an array of root views rather than a single
     * root.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns null whatever the arguments are, so a multi-view layout never yields a binding
        // through this lookup; any layout that needs one would need its own case here.
        return null;
    }
    /**
     * Resolves a root-view tag string to a layout resource id, returning 0 when the tag is null or
     * not one of the listed tags. Tags follow the form "layout/" + layout name + "_0"; for example
     * "layout/item_cart_0" resolves to the item_cart id, while "layout/item_cart_1" or
     * "item_cart_0" without the prefix resolve to 0. Since 0 is never a valid Android resource id,
     * callers can treat it as "not found".
     */
    int getLayoutId(String tag) {
        // Checked before hashing, because calling hashCode on a null tag would throw a
        // NullPointerException; null is treated the same as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // Hashing first lets the switch jump straight to a few candidate labels instead of
        // comparing the tag against every known string one after another.
        final int code = tag.hashCode();
        // Each case label is compared with the tag's hash, and the branch body then confirms the
        // full string; the labels are listed in ascending numeric order, which has no effect on
        // matching, so keeping that order only makes a label easier to find when adding a layout.
        switch(code) {
            // The equals check is required even after the hash matched: a different string can
            // share a hash value, and without the check such a tag would be mapped to this layout
            // id.
            case -2021757906: {
                if(tag.equals("layout/dialog_order_item_codes_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_order_item_codes;
                }
                // This break leaves only the switch, not the method, so a tag whose hash matched a
                // label but whose text did not falls through to the final return of 0.
                break;
            }
            case -1996088348: {
                if(tag.equals("layout/activity_address_save_0")) {
                    return com.gallelix.happybuy.R.layout.activity_address_save;
                }
                break;
            }
            // The index toolbar and index content headers have tags differing only in their last
            // word; each lives under its own label, and the exact equals match keeps one from
            // resolving to the other.
            case -1952528442: {
                if(tag.equals("layout/header_main_index_toolbar_0")) {
                    return com.gallelix.happybuy.R.layout.header_main_index_toolbar;
                }
                break;
            }
            case -1945884348: {
                if(tag.equals("layout/header_main_index_content_0")) {
                    return com.gallelix.happybuy.R.layout.header_main_index_content;
                }
                break;
            }
            // Same pairing as the index headers: the home toolbar tag and the home content tag
            // below are separate entries and must each resolve to their own layout id.
            case -1887273563: {
                if(tag.equals("layout/header_main_home_toolbar_0")) {
                    return com.gallelix.happybuy.R.layout.header_main_home_toolbar;
                }
                break;
            }
            case -1880629469: {
                if(tag.equals("layout/header_main_home_content_0")) {
                    return com.gallelix.happybuy.R.layout.header_main_home_content;
                }
                break;
            }
            case -1821859935: {
                if(tag.equals("layout/activity_user_recharge_0")) {
                    return com.gallelix.happybuy.R.layout.activity_user_recharge;
                }
                break;
            }
            case -1803496908: {
                if(tag.equals("layout/item_bank_0")) {
                    return com.gallelix.happybuy.R.layout.item_bank;
                }
                break;
            }
            // "layout/item_raffle_draw_record_date_0" contains the shorter draw-record name as a
            // prefix, but equals compares whole strings, so this tag resolves only to the date
            // layout and the shorter tag is handled under its own label further down.
            case -1802469918: {
                if(tag.equals("layout/item_raffle_draw_record_date_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_draw_record_date;
                }
                break;
            }
            // Worked example: the tag "layout/item_cart_0" passes the null check, its hash selects
            // this label, equals succeeds and the item_cart id is returned; the same text with any
            // other suffix would fail equals here and end in 0.
            case -1774739944: {
                if(tag.equals("layout/item_cart_0")) {
                    return com.gallelix.happybuy.R.layout.item_cart;
                }
                break;
            }
            case -1669525327: {
                if(tag.equals("layout/activity_account_register_0")) {
                    return com.gallelix.happybuy.R.layout.activity_account_register;
                }
                break;
            }
            case -1632390628: {
                if(tag.equals("layout/header_duobao_task_detail_0")) {
                    return com.gallelix.happybuy.R.layout.header_duobao_task_detail;
                }
                break;
            }
            case -1618585266: {
                if(tag.equals("layout/dialog_token_view_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_token_view;
                }
                break;
            }
            case -1600505607: {
                if(tag.equals("layout/fragment_main_my_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_main_my;
                }
                break;
            }
            case -1591766163: {
                if(tag.equals("layout/activity_share_detail_0")) {
                    return com.gallelix.happybuy.R.layout.activity_share_detail;
                }
                break;
            }
            // The pending share row has its own tag; the plain "layout/item_user_share_0" tag is a
            // different string under a different label, so a prefix relation between the names
            // never causes a wrong match.
            case -1563120197: {
                if(tag.equals("layout/item_user_share_pending_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_share_pending;
                }
                break;
            }
            // The baishi variant of the tudi screen is matched separately from
            // "layout/activity_tudi_0", which appears further down; a tag only ever maps to the
            // layout whose full name it carries.
            case -1510814135: {
                if(tag.equals("layout/activity_tudi_baishi_0")) {
                    return com.gallelix.happybuy.R.layout.activity_tudi_baishi;
                }
                break;
            }
            case -1430882365: {
                if(tag.equals("layout/dialog_token_input_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_token_input;
                }
                break;
            }
            case -1162472267: {
                if(tag.equals("layout/dialog_duobao_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_duobao;
                }
                break;
            }
            // The task-record tag is longer than the task tag handled elsewhere; because matching
            // is by full equality, removing this case would make the record tag resolve to 0, not
            // to the task layout.
            case -1133497764: {
                if(tag.equals("layout/item_user_duobao_task_record_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_duobao_task_record;
                }
                break;
            }
            case -1129733285: {
                if(tag.equals("layout/activity_change_phone_0")) {
                    return com.gallelix.happybuy.R.layout.activity_change_phone;
                }
                break;
            }
            case -1112301544: {
                if(tag.equals("layout/header_search_result_0")) {
                    return com.gallelix.happybuy.R.layout.header_search_result;
                }
                break;
            }
            case -1093347575: {
                if(tag.equals("layout/activity_resale_list_0")) {
                    return com.gallelix.happybuy.R.layout.activity_resale_list;
                }
                break;
            }
            case -973289845: {
                if(tag.equals("layout/activity_resale_post_0")) {
                    return com.gallelix.happybuy.R.layout.activity_resale_post;
                }
                break;
            }
            case -956854183: {
                if(tag.equals("layout/activity_share_save_0")) {
                    return com.gallelix.happybuy.R.layout.activity_share_save;
                }
                break;
            }
            case -849618535: {
                if(tag.equals("layout/fragment_city_index_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_city_index;
                }
                break;
            }
            // Tags keep the layout name in lower case with underscores; a tag differing only in
            // letter case, such as an upper-case "Layout/" prefix, fails equals and yields 0.
            case -849266866: {
                if(tag.equals("layout/activity_raffle_detail_0")) {
                    return com.gallelix.happybuy.R.layout.activity_raffle_detail;
                }
                break;
            }
            case -841086139: {
                if(tag.equals("layout/layout_raffle_status_info_0")) {
                    return com.gallelix.happybuy.R.layout.layout_raffle_status_info;
                }
                break;
            }
            case -795418003: {
                if(tag.equals("layout/fragment_main_cart_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_main_cart;
                }
                break;
            }
            case -776003293: {
                if(tag.equals("layout/header_kinds_0")) {
                    return com.gallelix.happybuy.R.layout.header_kinds;
                }
                break;
            }
            case -694227291: {
                if(tag.equals("layout/activity_income_0")) {
                    return com.gallelix.happybuy.R.layout.activity_income;
                }
                break;
            }
            // The layout_list tag repeats the word layout in both the prefix and the name, and
            // equals still requires the whole string, so "layout/list_0" would not match this or
            // any other case.
            case -640796321: {
                if(tag.equals("layout/layout_list_0")) {
                    return com.gallelix.happybuy.R.layout.layout_list;
                }
                break;
            }
            case -625946406: {
                if(tag.equals("layout/dialog_token_add_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_token_add;
                }
                break;
            }
            case -590131720: {
                if(tag.equals("layout/layout_login_wx_0")) {
                    return com.gallelix.happybuy.R.layout.layout_login_wx;
                }
                break;
            }
            case -565435841: {
                if(tag.equals("layout/activity_income_exchange_0")) {
                    return com.gallelix.happybuy.R.layout.activity_income_exchange;
                }
                break;
            }
            case -551216380: {
                if(tag.equals("layout/activity_raffle_bonus_0")) {
                    return com.gallelix.happybuy.R.layout.activity_raffle_bonus;
                }
                break;
            }
            // The shortest of the three share-row tags; it does not swallow the pending or
            // reviewing tags, because each of those is compared by full equality under its own
            // label.
            case -525138589: {
                if(tag.equals("layout/item_user_share_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_share;
                }
                break;
            }
            case -501757164: {
                if(tag.equals("layout/item_user_winning_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_winning;
                }
                break;
            }
            case -415786017: {
                if(tag.equals("layout/activity_settings_0")) {
                    return com.gallelix.happybuy.R.layout.activity_settings;
                }
                break;
            }
            case -390182238: {
                if(tag.equals("layout/item_user_duobao_record_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_duobao_record;
                }
                break;
            }
            case -343855791: {
                if(tag.equals("layout/activity_person_0")) {
                    return com.gallelix.happybuy.R.layout.activity_person;
                }
                break;
            }
            case -325383064: {
                if(tag.equals("layout/activity_user_info_0")) {
                    return com.gallelix.happybuy.R.layout.activity_user_info;
                }
                break;
            }
            case -241923548: {
                if(tag.equals("layout/activity_duobao_detail_0")) {
                    return com.gallelix.happybuy.R.layout.activity_duobao_detail;
                }
                break;
            }
            case -228934284: {
                if(tag.equals("layout/header_income_record_list_0")) {
                    return com.gallelix.happybuy.R.layout.header_income_record_list;
                }
                break;
            }
            case -76393395: {
                if(tag.equals("layout/item_raffle_draw_record_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_draw_record;
                }
                break;
            }
            // The create tag and the create-bonus tag below are distinct strings; dropping either
            // case would make that tag return 0 while the other kept working.
            case -72443085: {
                if(tag.equals("layout/activity_token_raffle_create_0")) {
                    return com.gallelix.happybuy.R.layout.activity_token_raffle_create;
                }
                break;
            }
            case -51522443: {
                if(tag.equals("layout/dialog_login_select_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_login_select;
                }
                break;
            }
            case -34600795: {
                if(tag.equals("layout/item_order_ok_0")) {
                    return com.gallelix.happybuy.R.layout.item_order_ok;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.gallelix.happybuy.R.layout.activity_search;
                }
                break;
            }
            case 105567324: {
                if(tag.equals("layout/item_raffle_ongoing_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_ongoing;
                }
                break;
            }
            case 145188007: {
                if(tag.equals("layout/activity_city_0")) {
                    return com.gallelix.happybuy.R.layout.activity_city;
                }
                break;
            }
            case 160607443: {
                if(tag.equals("layout/activity_token_raffle_create_bonus_0")) {
                    return com.gallelix.happybuy.R.layout.activity_token_raffle_create_bonus;
                }
                break;
            }
            case 200187924: {
                if(tag.equals("layout/item_raffle_item_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_item;
                }
                break;
            }
            case 290669372: {
                if(tag.equals("layout/activity_card_recharge_0")) {
                    return com.gallelix.happybuy.R.layout.activity_card_recharge;
                }
                break;
            }
            case 309299064: {
                if(tag.equals("layout/item_user_address_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_address;
                }
                break;
            }
            case 327297449: {
                if(tag.equals("layout/item_bonus_0")) {
                    return com.gallelix.happybuy.R.layout.item_bonus;
                }
                break;
            }
            // The recharge-result tag sits under a different label from the plain card-recharge
            // tag above; each resolves only to its own layout id.
            case 345356290: {
                if(tag.equals("layout/activity_card_recharge_result_0")) {
                    return com.gallelix.happybuy.R.layout.activity_card_recharge_result;
                }
                break;
            }
            case 419896604: {
                if(tag.equals("layout/activity_winning_detail_0")) {
                    return com.gallelix.happybuy.R.layout.activity_winning_detail;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.gallelix.happybuy.R.layout.activity_main;
                }
                break;
            }
            case 458772704: {
                if(tag.equals("layout/item_search_0")) {
                    return com.gallelix.happybuy.R.layout.item_search;
                }
                break;
            }
            case 505668854: {
                if(tag.equals("layout/item_category_0")) {
                    return com.gallelix.happybuy.R.layout.item_category;
                }
                break;
            }
            case 520005987: {
                if(tag.equals("layout/activity_change_nickname_0")) {
                    return com.gallelix.happybuy.R.layout.activity_change_nickname;
                }
                break;
            }
            case 631114277: {
                if(tag.equals("layout/layout_panel_0")) {
                    return com.gallelix.happybuy.R.layout.layout_panel;
                }
                break;
            }
            // Matches only the exact plain tudi tag; "layout/activity_tudi_baishi_0" is handled by
            // its own case earlier and never reaches this equals check with a true result.
            case 642473794: {
                if(tag.equals("layout/activity_tudi_0")) {
                    return com.gallelix.happybuy.R.layout.activity_tudi;
                }
                break;
            }
            case 672872149: {
                if(tag.equals("layout/item_fund_record_0")) {
                    return com.gallelix.happybuy.R.layout.item_fund_record;
                }
                break;
            }
            case 736885370: {
                if(tag.equals("layout/item_discovery_0")) {
                    return com.gallelix.happybuy.R.layout.item_discovery;
                }
                break;
            }
            case 797123397: {
                if(tag.equals("layout/fragment_main_discovery_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_main_discovery;
                }
                break;
            }
            case 951166578: {
                if(tag.equals("layout/activity_consult_0")) {
                    return com.gallelix.happybuy.R.layout.activity_consult;
                }
                break;
            }
            case 958557680: {
                if(tag.equals("layout/header_main_my_content_0")) {
                    return com.gallelix.happybuy.R.layout.header_main_my_content;
                }
                break;
            }
            case 959963590: {
                if(tag.equals("layout/header_raffle_detail_content_0")) {
                    return com.gallelix.happybuy.R.layout.header_raffle_detail_content;
                }
                break;
            }
            // The task tag is the shorter form of the task-record tag handled earlier; both must
            // stay in the switch for each layout to be found.
            case 1001115350: {
                if(tag.equals("layout/item_user_duobao_task_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_duobao_task;
                }
                break;
            }
            case 1003994367: {
                if(tag.equals("layout/fragment_card_refuel_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_card_refuel;
                }
                break;
            }
            case 1004838851: {
                if(tag.equals("layout/item_settle_0")) {
                    return com.gallelix.happybuy.R.layout.item_settle;
                }
                break;
            }
            case 1039582456: {
                if(tag.equals("layout/fragment_card_mobile_0")) {
                    return com.gallelix.happybuy.R.layout.fragment_card_mobile;
                }
                break;
            }
            case 1158880064: {
                if(tag.equals("layout/header_token_raffle_detail_content_0")) {
                    return com.gallelix.happybuy.R.layout.header_token_raffle_detail_content;
                }
                break;
            }
            case 1186726246: {
                if(tag.equals("layout/activity_income_withdraw_0")) {
                    return com.gallelix.happybuy.R.layout.activity_income_withdraw;
                }
                break;
            }
            case 1199838189: {
                if(tag.equals("layout/item_nav_0")) {
                    return com.gallelix.happybuy.R.layout.item_nav;
                }
                break;
            }
            case 1203639645: {
                if(tag.equals("layout/item_raffle_recommend_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_recommend;
                }
                break;
            }
            case 1221821841: {
                if(tag.equals("layout/item_tudi_info_0")) {
                    return com.gallelix.happybuy.R.layout.item_tudi_info;
                }
                break;
            }
            case 1293748183: {
                if(tag.equals("layout/item_mobile_card_0")) {
                    return com.gallelix.happybuy.R.layout.item_mobile_card;
                }
                break;
            }
            // Completes the three share-row tags; a new share-row layout would need a new label
            // with its own hash and an equals check against its full tag.
            case 1335456814: {
                if(tag.equals("layout/item_user_share_reviewing_0")) {
                    return com.gallelix.happybuy.R.layout.item_user_share_reviewing;
                }
                break;
            }
            case 1360486129: {
                if(tag.equals("layout/activity_account_getback_0")) {
                    return com.gallelix.happybuy.R.layout.activity_account_getback;
                }
                break;
            }
            case 1550167750: {
                if(tag.equals("layout/item_order_failed_0")) {
                    return com.gallelix.happybuy.R.layout.item_order_failed;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return com.gallelix.happybuy.R.layout.activity_splash;
                }
                break;
            }
            case 1770531402: {
                if(tag.equals("layout/layout_login_0")) {
                    return com.gallelix.happybuy.R.layout.layout_login;
                }
                break;
            }
            // The cashier result and pay tags share the cashier prefix with
            // "layout/activity_cashier_0" at the end of the switch; whole-string equality keeps
            // the three apart.
            case 1843248917: {
                if(tag.equals("layout/activity_cashier_result_0")) {
                    return com.gallelix.happybuy.R.layout.activity_cashier_result;
                }
                break;
            }
            case 1859623218: {
                if(tag.equals("layout/activity_cashier_pay_0")) {
                    return com.gallelix.happybuy.R.layout.activity_cashier_pay;
                }
                break;
            }
            case 1917029912: {
                if(tag.equals("layout/item_chat_message_0")) {
                    return com.gallelix.happybuy.R.layout.item_chat_message;
                }
                break;
            }
            case 1957662517: {
                if(tag.equals("layout/item_raffle_history_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_history;
                }
                break;
            }
            case 1959232078: {
                if(tag.equals("layout/item_raffle_reveal_0")) {
                    return com.gallelix.happybuy.R.layout.item_raffle_reveal;
                }
                break;
            }
            case 2083735902: {
                if(tag.equals("layout/dialog_share_0")) {
                    return com.gallelix.happybuy.R.layout.dialog_share;
                }
                break;
            }
            case 2105788101: {
                if(tag.equals("layout/activity_address_list_0")) {
                    return com.gallelix.happybuy.R.layout.activity_address_list;
                }
                break;
            }
            case 2136372145: {
                if(tag.equals("layout/activity_duobao_list_0")) {
                    return com.gallelix.happybuy.R.layout.activity_duobao_list;
                }
                break;
            }
            // Last and largest label; a new case can be placed anywhere in the switch, but its
            // value must be the hash of exactly the string its equals checks, or the tag will
            // never be reached.
            case 2137963401: {
                if(tag.equals("layout/activity_cashier_0")) {
                    return com.gallelix.happybuy.R.layout.activity_cashier;
                }
                break;
            }
        }
        // Reached when no label matched the hash or when the matched label's equals check failed;
        // 0 is the "no layout" result for every unrecognised tag.
        return 0;
    }
    /**
     * Turns a bindable-property id into its name by using the id directly as an index into the
     * static name table. With the table as listed, 0 gives "_all", 36 gives "item" and 60 gives
     * "value", while -1 or 61 are outside the table and give null.
     */
    String convertBrIdToString(int id) {
        // Guards both ends of the array: without it a negative id or one at or beyond the table
        // length would throw ArrayIndexOutOfBoundsException instead of returning null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // No search is done: the id is trusted to equal the array position of its name, so a
        // name's id depends only on where it sits in the table.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Nested holder for the name table; under Java class-initialisation rules the array is only
     * built when InnerBrLookup is first touched, which happens on the first in-range call to
     * convertBrIdToString, not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Position is meaning here: "_all" sits at index 0 and the remaining names follow in
         * alphabetical order, so inserting, removing or reordering a name shifts the id of every
         * name after it and changes what convertBrIdToString returns for those ids.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"address"
            ,"ads"
            ,"adv"
            ,"balance"
            ,"btnShareText"
            ,"canBuy"
            ,"checkedCount"
            ,"coin"
            ,"config"
            ,"count"
            ,"countdown"
            ,"delayCount"
            ,"event"
            ,"failCount"
            ,"hasAd"
            ,"hasAddress"
            ,"horoscope"
            ,"isAutoResaleEnabled"
            ,"isCheckable"
            ,"isChecked"
            ,"isEditMode"
            ,"isFirst"
            ,"isKnown"
            ,"isMain"
            ,"isMe"
            ,"isNewest"
            ,"isOngoing"
            ,"isPickDialog"
            ,"isQunzhu"
            ,"isReply"
            ,"isSelecting"
            ,"isShowBalance"
            ,"isStepReset"
            ,"isTokenAddVisible"
            ,"isValid"
            ,"item"
            ,"itemCount"
            ,"keyword"
            ,"limit"
            ,"listener"
            ,"location"
            ,"maxKeeps"
            ,"message"
            ,"name"
            ,"need"
            ,"needConfirm"
            ,"needReceive"
            ,"okCount"
            ,"okTimes"
            ,"payment"
            ,"price"
            ,"promo"
            ,"remain"
            ,"seconds"
            ,"selectedId"
            ,"shortName"
            ,"type"
            ,"unit"
            ,"user"
            ,"value"
        };
    }
}
