-- Schema of the smoa database (MariaDB). Table and column names are the snake_case of the
-- entity and field names. Loading it again is harmless.

CREATE TABLE IF NOT EXISTS common_zipcode (
    id integer not null auto_increment,
    city text,
    is_country integer,
    pcity text,
    pprovince text,
    province text,
    zipcode text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_ise_submit (
    id integer not null auto_increment,
    company text,
    content text,
    email text,
    name text,
    submit_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire (
    id integer not null auto_increment,
    create_staff text,
    create_time datetime(6),
    enable integer,
    que_arr text,
    remark text,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_a (
    id integer not null auto_increment,
    answer_content text,
    answer_no text,
    create_time datetime(6),
    enable integer,
    qid integer,
    types text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_answers (
    id integer not null auto_increment,
    answer_no text,
    create_time datetime(6),
    question_id text,
    questionnairen_id integer,
    user_answer text,
    user_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_booth (
    id integer not null auto_increment,
    agreement_no text,
    com_agreement_name text,
    com_short_name text,
    product_name text,
    staff_unique_id text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_q (
    id integer not null auto_increment,
    answers text,
    create_staff text,
    create_time datetime(6),
    enable integer,
    title text,
    types text,
    valid text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_relation (
    id integer not null auto_increment,
    ob integer,
    qid integer,
    qnid integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simm_questionnaire_user (
    id integer not null auto_increment,
    questionnaire_id integer,
    code text,
    agent_type text,
    create_time datetime(6),
    update_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_electricbox_img (
    id integer not null auto_increment,
    booth_id text,
    create_time datetime(6),
    img_src text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_exhibition_declare (
    id integer not null auto_increment,
    booth_no integer,
    com_name text,
    create_time datetime(6),
    exhibitor_unique_id text,
    lintel text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_exhibitor_etc (
    id integer not null auto_increment,
    agreement_no bigint,
    booth_no text,
    com_address text,
    com_alias_name text,
    com_full_name text,
    com_full_name_en text,
    com_short_name text,
    com_telphone text,
    com_website text,
    exhibitor_unique_id text,
    update_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_forklift_order (
    id integer not null auto_increment,
    booth_no text,
    com_name text,
    create_time datetime(6),
    exhibitor_unique_id text,
    order_time datetime(6),
    status integer,
    tonnage text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_pass_ticket (
    id integer not null auto_increment,
    agreement_no text,
    booth_no text,
    create_time datetime(6),
    exhibitor_unique_id text,
    mobile text,
    name text,
    status integer,
    type integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_service_kind (
    id integer not null auto_increment,
    name text,
    remark text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_service_list (
    id integer not null auto_increment,
    create_time datetime(6),
    kind text,
    name text,
    price float,
    remark text,
    spec text,
    unit text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_service_order (
    id integer not null auto_increment,
    agreement_no text,
    agreement_rename text,
    agreement_version integer,
    batch integer,
    create_time datetime(6),
    deposit float,
    exhibitor_unique_id text,
    express_status integer,
    invoice integer,
    invoice_apply integer,
    invoice_date datetime(6),
    invoice_id integer,
    invoice_status integer,
    is_sure integer,
    money_already float,
    money_invoice float,
    money_real float,
    money_total float,
    money_verify float,
    numbers integer,
    remark text,
    sale_content text,
    search_key text,
    status integer,
    username text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_service_order_temp (
    id integer not null auto_increment,
    deposit float,
    exhibitor_unique_id text,
    money_total float,
    remark text,
    service_kind_name text,
    service_name text,
    service_price_set float,
    service_price_user float,
    service_spec text,
    total text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_small_exhibitor_express (
    id integer not null auto_increment,
    booth_no text,
    create_time datetime(6),
    exhibitor_unique_id text,
    express_no text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_special_visit_ticket (
    id integer not null auto_increment,
    annex_src text,
    annex_web_src text,
    booth_no text,
    com_full_name text,
    create_time datetime(6),
    exhibitor_unique_id text,
    no_end bigint,
    no_scan_total text,
    no_start bigint,
    search_key text,
    status integer,
    total integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_twexhibit_record (
    id integer not null auto_increment,
    booth_no text,
    content text,
    create_time datetime(6),
    exhibitor_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_user_exhibitor_info (
    id integer not null auto_increment,
    agreement_exhibit_type text,
    agreement_no bigint,
    agreement_type text,
    audi_flag integer,
    booth_area text,
    booth_id integer,
    booth_no text,
    booth_type text,
    com_address text,
    com_address_en text,
    com_alias_name text,
    com_fax text,
    com_full_name text,
    com_full_name_en text,
    com_telphone text,
    com_website text,
    confirm integer,
    contact text,
    contact_phone text,
    create_time datetime(6),
    email text,
    enable integer,
    exhibit text,
    last_login_ip text,
    last_login_time datetime(6),
    logo_src text,
    password text,
    template_name text,
    unique_id text,
    unique_no text,
    username text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS simmzs_yellowcar_info (
    id integer not null auto_increment,
    booth_no text,
    car_no text,
    create_time datetime(6),
    driver text,
    exhibitor_unique_id text,
    phone text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_contact_log (
    id integer not null auto_increment,
    contact_content text,
    contact_imgs text,
    contact_month text,
    contact_time datetime(6),
    contact_type integer,
    exhibitor_unique_id text,
    fair text,
    insert_time datetime(6),
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_advert_source (
    id integer not null auto_increment,
    annex_src text,
    area text,
    dis_price float,
    price float,
    search_key text,
    spec text,
    surplus integer,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_agent_info (
    id integer not null auto_increment,
    agent_brand_country text,
    agent_brand_name text,
    agent_brand_product text,
    exhibitor_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_agreement_no_pool (
    id integer not null auto_increment,
    no text,
    product_type text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_area (
    id integer not null auto_increment,
    name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_baseinfo (
    id integer not null auto_increment,
    agent_brand_country text,
    agent_brand_name text,
    agent_brand_product text,
    area text,
    city text,
    com_address text,
    com_address_en text,
    com_email text,
    com_fax text,
    com_full_name text,
    com_full_name_en text,
    com_history text,
    com_logo text,
    com_nature text,
    com_phone text,
    com_profiles text,
    com_remarks text,
    com_short_name text,
    com_short_name_en text,
    com_type text,
    com_web_site text,
    com_weixin text,
    com_zipcode text,
    country text,
    create_time datetime(6),
    data_from text,
    exhibi_time integer,
    exhibigrade text,
    exhibitor_unique_id text,
    hall integer,
    last_update_time datetime(6),
    product_info text,
    province text,
    region text,
    simm_history text,
    status_id integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_classify (
    id integer not null auto_increment,
    area_id integer,
    classify_name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_contact (
    id integer not null auto_increment,
    contact_address text,
    contact_department text,
    contact_email text,
    contact_fax text,
    contact_mobile text,
    contact_name text,
    contact_position text,
    contact_qq text,
    contact_remarks text,
    contact_sex text,
    contact_telphone text,
    contact_unique_id text,
    exhibi_unique_id text,
    is_master integer,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_hall (
    id integer not null auto_increment,
    area_id integer,
    hall text,
    inner_hall text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_invoice (
    id integer not null auto_increment,
    agreement_no text,
    com_full_name text,
    invoice_money float,
    invoice_no text,
    invoice_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_invoice_info (
    id integer not null auto_increment,
    address text,
    agreement_no text,
    bank_account text,
    bank_name text,
    com_full_name text,
    phone text,
    search_key text,
    tax_no text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_meeting_source (
    id integer not null auto_increment,
    room_name text,
    status integer,
    time_zone text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_operation_log (
    id integer not null auto_increment,
    area_id integer,
    exhibitor_unique_id text,
    log_flag text,
    operation_bean text,
    operation_json text,
    operation_log text,
    operation_time datetime(6),
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_agent (
    id integer not null auto_increment,
    agent_name text,
    status integer,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_classify (
    id integer not null auto_increment,
    classify_alias_name text,
    classify_db_name text,
    classify_desc text,
    classify_name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_config (
    id integer not null auto_increment,
    ckey text,
    ctype text,
    cvalue text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_exam (
    id integer not null auto_increment,
    apply_staff_name text,
    apply_staff_unique_id text,
    create_time datetime(6),
    done_time datetime(6),
    exam_result text,
    exam_status text,
    first_reason text,
    last_reason text,
    product_agreement_no text,
    product_simple_info text,
    product_type text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_exam_process (
    id integer not null auto_increment,
    create_time datetime(6),
    exam_staff_unique_id text,
    exam_unique_id text,
    handle_time datetime(6),
    is_handle integer,
    is_pass integer,
    levels integer,
    no_pass_reason text,
    product_agreement_no text,
    rule_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_exam_rule (
    id integer not null auto_increment,
    booth_id text,
    booth_type text,
    max_levels integer,
    product_type text,
    rules text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_product_sale (
    id integer not null auto_increment,
    account_open integer,
    account_pwd text,
    account_uname text,
    agent_unique_id text,
    agreement_exhibition_type text,
    agreement_first_date datetime(6),
    agreement_last_date datetime(6),
    agreement_no text,
    agreement_remark text,
    agreement_rename text,
    agreement_type text,
    agreement_version text,
    com_address text,
    com_address_en text,
    com_agreement_name text,
    com_full_name_en text,
    contact text,
    contact_unique_id text,
    create_time datetime(6),
    exhibi_unique_id text,
    express_status integer,
    file_last_submit_date text,
    give_item text,
    invoice integer,
    invoice_apply integer,
    invoice_date datetime(6),
    invoice_id integer,
    invoice_status integer,
    last_operat_time datetime(6),
    money_already float,
    money_discount text,
    money_invoice float,
    money_last_pay_date datetime(6),
    money_real float,
    money_reason text,
    money_reason_flag integer,
    money_total float,
    money_verify float,
    numbers integer,
    pay_type text,
    product_name text,
    product_simple_info text,
    product_type text,
    sale_contents text,
    sales_remark text,
    sales_type text,
    search_key text,
    staff_unique_id text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_status (
    id integer not null auto_increment,
    name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_exhibitor_task (
    id integer not null auto_increment,
    area_id integer,
    inspect integer,
    is_email integer,
    task_name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_sale_data (
    id integer not null auto_increment,
    area_id integer,
    booth_area float,
    booth_area_agent float,
    booth_area_own float,
    booth_give_area float,
    data_type text,
    empty_money_exhibitor integer,
    empty_precent text,
    exhibitor_total integer,
    exp1 text,
    exp2 text,
    exp3 text,
    exp4 text,
    exp5 text,
    full_money_exhibitor integer,
    half_money_exhibitor integer,
    handle_time text,
    money_already float,
    money_already_agent float,
    money_already_own float,
    money_need float,
    money_need_agent float,
    money_need_own float,
    money_real float,
    money_real_agent float,
    money_real_own float,
    sort_key integer,
    staff_name text,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smeb_sale_target (
    id integer not null auto_increment,
    area_total integer,
    booth_no text,
    exp1 text,
    exp2 text,
    fair integer,
    hall_name text,
    money_total integer,
    monty_str integer,
    no_exsit_no text,
    precent_str integer,
    sort_key integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities (
    id integer not null auto_increment,
    address text,
    brief text,
    com_unique_id text,
    contact_way text,
    content text,
    create_time datetime(6),
    discuss text,
    end_time datetime(6),
    flow text,
    hold_time datetime(6),
    hold_unit text,
    hold_unit_img text,
    is_roll integer,
    is_top integer,
    issue text,
    keyword text,
    logo text,
    open_count integer,
    open_sign integer,
    search_key text,
    sign_time datetime(6),
    simm_coin text,
    status integer,
    template_id integer,
    theme text,
    title text,
    years integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities_enroll (
    id integer not null auto_increment,
    aid integer,
    create_time datetime(6),
    email text,
    nickname text,
    real_name text,
    telphone text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities_photo (
    id integer not null auto_increment,
    aid integer,
    create_time datetime(6),
    remark text,
    src text,
    type integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities_qa (
    id integer not null auto_increment,
    aid integer,
    answer text,
    create_time datetime(6),
    isable integer,
    question text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities_search_key (
    id integer not null auto_increment,
    create_time datetime(6),
    flag integer,
    keyword text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_activities_speaker (
    id integer not null auto_increment,
    aid integer,
    create_time datetime(6),
    intro text,
    job text,
    name text,
    photo text,
    type integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_company_manager (
    id integer not null auto_increment,
    area text,
    area_code text,
    business_nature text,
    city text,
    cn_com_name text,
    com_address text,
    com_attend_level text,
    com_email text,
    com_fax text,
    com_form text,
    com_lable_fir text,
    com_lable_sec text,
    com_level text,
    com_nature text,
    com_remarks text,
    com_telphone text,
    com_terms text,
    com_unique_id text,
    com_website text,
    contact_target text,
    country text,
    country_num text,
    en_com_name text,
    exhibitors_info text,
    is_address_com text,
    is_delete text,
    is_email_com text,
    is_fax_com text,
    is_status_com text,
    is_telphone_com text,
    old_fax text,
    old_telphone text,
    province text,
    region text,
    search_key text,
    trade text,
    work_top text,
    zip_code text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_company_terms (
    id integer not null auto_increment,
    com_terms_id text,
    com_times integer,
    com_unique_id text,
    search_key text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_email_log (
    id integer not null auto_increment,
    email_address text,
    email_task text,
    is_open integer,
    per_unique_id text,
    reply text,
    search_key text,
    terms_id text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_insert_log (
    id integer not null auto_increment,
    insert_time datetime(6),
    per_unique_id text,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_per_manager (
    id integer not null auto_increment,
    address text,
    attend_level text,
    audi_level text,
    cn_name text,
    com_name text,
    country_id integer,
    department text,
    email text,
    en_name text,
    fax text,
    is_delete text,
    phone text,
    post text,
    remarks text,
    search_key text,
    telphone text,
    unique_id text,
    update_time datetime(6),
    zip_code text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_per_terms (
    id integer not null auto_increment,
    per_unique_id text,
    search_key text,
    terms_id text,
    times integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_relation (
    id integer not null auto_increment,
    com_unique_id text,
    per_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_audi_telphone_log (
    id integer not null auto_increment,
    per_unique_id text,
    remarks text,
    search_key text,
    tel_info text,
    tel_person text,
    tel_result text,
    tel_task text,
    tel_time datetime(6),
    terms_id text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_ceo_scheduling (
    id integer not null auto_increment,
    begin_time datetime(6),
    content text,
    create_time datetime(6),
    end_time datetime(6),
    is_send integer,
    is_sum_send integer,
    open_count integer,
    receive_user text,
    remark text,
    search_key text,
    send_user text,
    send_user_unique_id text,
    sum_content text,
    sum_remark text,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_claim_log (
    id integer not null auto_increment,
    agrment_no text,
    claim_date datetime(6),
    claim_money float,
    claim_type text,
    invoice_date datetime(6),
    invoice_status integer,
    numbers integer,
    pay_id integer,
    reason text,
    user_name text,
    user_unique_id text,
    verify integer,
    verify_date datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_country (
    id integer not null auto_increment,
    code text,
    name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_department (
    id integer not null auto_increment,
    head_unique_id text,
    levels integer,
    name text,
    pid integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_during_meeting (
    id integer not null auto_increment,
    address text,
    begin_day text,
    company text,
    content text,
    create_time datetime(6),
    detail_address text,
    during text,
    end_time datetime(6),
    flow text,
    hold_time datetime(6),
    information text,
    introduction text,
    is_full integer,
    is_rec integer,
    is_roll integer,
    keyword text,
    logo text,
    open_count integer,
    search_key text,
    status integer,
    template_id integer,
    theme text,
    theme_color text,
    title text,
    type integer,
    video_text text,
    year text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_during_meeting_enroll (
    id integer not null auto_increment,
    aid integer,
    com_name text,
    create_time datetime(6),
    mobile text,
    name text,
    user_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_during_meeting_question (
    id integer not null auto_increment,
    aid integer,
    create_time datetime(6),
    name text,
    question text,
    user_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_emails (
    id integer not null auto_increment,
    area_id integer,
    content text,
    create_time datetime(6),
    last_update_time datetime(6),
    pemail integer,
    staff_unique_id text,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_emails_send_log (
    id integer not null auto_increment,
    bounce_reason text,
    bounce_time datetime(6),
    com_unique_id text,
    email text,
    is_bounce integer,
    is_open integer,
    is_process integer,
    is_send integer,
    open_time datetime(6),
    send_task_id integer,
    send_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_emails_send_task (
    id integer not null auto_increment,
    create_time datetime(6),
    emails_content text,
    emails_id integer,
    emails_title text,
    mail_sys_campaign_id integer,
    mail_sys_subcription_description text,
    mail_sys_subcription_name text,
    select_time datetime(6),
    send_count integer,
    send_result text,
    send_staff_email text,
    send_status integer,
    send_time datetime(6),
    staff_name text,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_exhibitor_contact_inspect (
    id integer not null auto_increment,
    exhibitor_names text,
    finish_count integer,
    inspect_frequency integer,
    inspect_month integer,
    inspect_time datetime(6),
    inspect_year integer,
    nofinish_count integer,
    staff_name text,
    staff_unique_id text,
    task_id integer,
    task_name text,
    total integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_exhibitor_project_manager (
    id integer not null auto_increment,
    area_id integer,
    classify_id integer,
    contact_unique_id text,
    exhibitor_unique_id text,
    history_staff text,
    is_contact integer,
    last_update_time datetime(6),
    staff_unique_id text,
    task_id integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_exhibitor_project_manager_task (
    id integer not null auto_increment,
    add_time datetime(6),
    is_over integer,
    manager_id integer,
    over_day integer,
    task_date text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_fair (
    id integer not null auto_increment,
    curr integer,
    exhibition_time text,
    fair integer,
    fair_str text,
    time text,
    yearstr text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_field_money (
    id integer not null auto_increment,
    agreement_no text,
    agreement_type text,
    create_time datetime(6),
    create_user text,
    exhibitor_unique_id text,
    exp1 text,
    exp2 text,
    money_already float,
    money_get float,
    money_real float,
    money_type text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_field_sign (
    id integer not null auto_increment,
    agreement_no text,
    booth_id text,
    booth_money text,
    booth_no text,
    com_full_name text,
    com_short_name text,
    exhibitor_unique_id text,
    exp1 text,
    file_operat text,
    file_status text,
    file_time datetime(6),
    file_user text,
    file_user_phone text,
    sign_operat text,
    sign_status text,
    sign_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_function (
    id integer not null auto_increment,
    action text,
    area_id integer,
    fair_id integer,
    levels integer,
    pid integer,
    sort integer,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_media (
    id integer not null auto_increment,
    create_time datetime(6),
    media_name text,
    search_key text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_media_resource_exchange_detail (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    media_id integer,
    title text,
    type_id integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_media_resource_exchange_task (
    id integer not null auto_increment,
    actual_done_time datetime(6),
    content text,
    create_time datetime(6),
    create_user text,
    detail_id integer,
    expect_done_time datetime(6),
    media_id integer,
    remark text,
    resoucre_url text,
    status integer,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_media_resource_exchange_type (
    id integer not null auto_increment,
    create_time datetime(6),
    exchange_type integer,
    type_name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_meeting_esign (
    id integer not null auto_increment,
    card_no text,
    com_name text,
    create_time datetime(6),
    meeting_id integer,
    mobile text,
    name text,
    search_key text,
    sign_time datetime(6),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_meeting_info (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    mid integer,
    title text,
    type integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_meeting_template (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    kind text,
    theme text,
    theme_color text,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_message_alert_center (
    id integer not null auto_increment,
    agentid text,
    content text,
    content_type text,
    is_open integer,
    is_send integer,
    message_type text,
    open_time datetime(6),
    send_result text,
    send_time datetime(6),
    staff_unique_id text,
    title text,
    url text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_mission_comment (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    staff_name text,
    staff_unique_id text,
    whole_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_mission_staff_manage (
    id integer not null auto_increment,
    role integer,
    staff_name text,
    staff_unique_id text,
    whole_mission_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_mission_sub (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    end_time datetime(6),
    levels integer,
    staff_name text,
    staff_unique_id text,
    start_time datetime(6),
    status integer,
    title text,
    unique_id text,
    whole_mission_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_mission_whole (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    main_head text,
    main_head_name text,
    sponsor text,
    status integer,
    sub_head text,
    sub_head_name text,
    title text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_note_kind (
    id integer not null auto_increment,
    days float,
    note_name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_note_staff (
    id integer not null auto_increment,
    detail text,
    log text,
    remark text,
    staff_name text,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_office_admin_report (
    id integer not null auto_increment,
    creat_time datetime(6),
    end_time datetime(6),
    score text,
    score_time text,
    score_unique_id text,
    staff_unique_id text,
    start_time datetime(6),
    unique_id text,
    week_report_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_office_week_report (
    id integer not null auto_increment,
    contact_content_id text,
    contact_title text,
    context text,
    creat_time datetime(6),
    is_did integer,
    remarks text,
    report_unique_id text,
    staff_unique_id text,
    week_time text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_offwork (
    id integer not null auto_increment,
    begin_time datetime(6),
    create_time datetime(6),
    end_time datetime(6),
    examine_contents text,
    flags integer,
    levels integer,
    reason text,
    staff_name text,
    staff_unique_id text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_overtime (
    id integer not null auto_increment,
    begin_time datetime(6),
    create_time datetime(6),
    end_time datetime(6),
    examine_contents text,
    levels integer,
    reason text,
    staff_name text,
    staff_unique_id text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_payment (
    id integer not null auto_increment,
    com_name text,
    numbers integer,
    pay_date datetime(6),
    pay_money float,
    pay_remark text,
    pay_type text,
    search_key text,
    status integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_payment_log (
    id integer not null auto_increment,
    com_name text,
    insert_date datetime(6),
    is_confirm integer,
    numbers integer,
    pay_date datetime(6),
    pay_money float,
    pay_no text,
    pay_remark text,
    pay_type text,
    search_key text,
    self_com_name text,
    self_no text,
    serial_no text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_resource_library (
    id integer not null auto_increment,
    create_time datetime(6),
    is_del integer,
    keywords text,
    staff_unique_id text,
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_salary (
    id integer not null auto_increment,
    base_salary text,
    before_tax_salary text,
    emp_name text,
    emp_no text,
    emp_sex text,
    house_deduct text,
    ht_salary text,
    insurance_deduct text,
    month_str text,
    other_after_tax text,
    other_deduct text,
    other_salary text,
    perf_salary text,
    position_salary text,
    real_salary text,
    status integer,
    tax_deduct text,
    weixin_no text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_schedule (
    id integer not null auto_increment,
    content text,
    create_time datetime(6),
    end_time datetime(6),
    is_alert integer,
    staff_unique_id text,
    start_time datetime(6),
    title text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_simmtime_news (
    id integer not null auto_increment,
    briefly text,
    cfu_unique_id text,
    come_from text,
    content text,
    create_time datetime(6),
    enews_id integer,
    exh_type text,
    image text,
    is_online integer,
    is_top integer,
    keyword text,
    language_type text,
    open_count integer,
    publish_to text,
    role_type integer,
    search_key text,
    title text,
    top_img text,
    user_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_staff_baseinfo (
    id integer not null auto_increment,
    department_id integer,
    name text,
    password text,
    position_id integer,
    staff_no text,
    unique_id text,
    weixin_no text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_staff_login_log (
    id integer not null auto_increment,
    login_head text,
    login_ip text,
    login_time datetime(6),
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_staff_status (
    id integer not null auto_increment,
    alert_count integer,
    area_id integer,
    ex_task_flag integer,
    function text,
    msg_count integer,
    staff_name text,
    staff_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_task (
    id integer not null auto_increment,
    assist_unique_id text,
    create_time datetime(6),
    end_time datetime(6),
    is_over integer,
    levels integer,
    look_time datetime(6),
    over_time datetime(6),
    staff_names text,
    start_time datetime(6),
    task_desc text,
    task_requirement text,
    task_staff_unique_id text,
    task_title text,
    task_unique_id text,
    to_staff text,
    type integer,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_task_department (
    id integer not null auto_increment,
    assist_unique_id text,
    create_time datetime(6),
    department_name text,
    end_time datetime(6),
    initiator_unique_id text,
    is_over integer,
    levels integer,
    look_time datetime(6),
    over_time datetime(6),
    start_time datetime(6),
    task_department_id integer,
    task_desc text,
    task_requirement text,
    task_staff_unique_id text,
    task_title text,
    task_unique_id text,
    to_department_apply text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_task_department_apply (
    id integer not null auto_increment,
    assist_unique_id text,
    back_reason text,
    commit_count integer,
    create_time datetime(6),
    department_head_unique_id text,
    department_id integer,
    end_time datetime(6),
    finish_unique_id text,
    is_commit integer,
    is_over integer,
    look_time datetime(6),
    over_time datetime(6),
    redo_content text,
    start_time datetime(6),
    task_department_id integer,
    task_requirement text,
    task_result text,
    task_result_comment text,
    task_score float,
    task_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_task_staff (
    id integer not null auto_increment,
    assist_unique_id text,
    back_reason text,
    commit_count integer,
    create_time datetime(6),
    end_time datetime(6),
    is_commit integer,
    is_over integer,
    look_time datetime(6),
    over_time datetime(6),
    redo_content text,
    staff_unique_id text,
    start_time datetime(6),
    task_requirement text,
    task_result text,
    task_result_comment text,
    task_score float,
    task_unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_url_convert (
    id integer not null auto_increment,
    create_time datetime(6),
    pc_count integer,
    short_code text,
    total_count integer,
    url text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_web_download (
    id integer not null auto_increment,
    create_time datetime(6),
    file_path text,
    is_online integer,
    search_key text,
    staff_unique_id text,
    title text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_web_images (
    id integer not null auto_increment,
    big_path text,
    create_time datetime(6),
    is_online integer,
    search_key text,
    small_path text,
    staff_unique_id text,
    title text,
    unique_id text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smoa_web_video (
    id integer not null auto_increment,
    big_path text,
    client_type integer,
    come_from text,
    create_time datetime(6),
    description text,
    is_online integer,
    keyword text,
    language_type text,
    open_count integer,
    search_key text,
    small_path text,
    title text,
    type_id integer,
    unique_id text,
    user_unique_id text,
    video_mp_path text,
    video_path text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS system_params (
    id integer not null auto_increment,
    skey text,
    stype integer,
    svalue text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user (
    id integer not null auto_increment,
    name text,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Views

CREATE OR REPLACE VIEW view_staff_function AS
SELECT s.id, b.unique_id, b.name, b.staff_no, b.department_id, b.position_id, s.function, s.area_id
FROM smoa_staff_status s
JOIN smoa_staff_baseinfo b ON b.unique_id = s.staff_unique_id;

CREATE OR REPLACE VIEW view_mission_sub AS
SELECT s.id, s.unique_id, s.whole_mission_unique_id, s.title, s.content, s.staff_unique_id, s.staff_name,
       s.levels, s.status, s.start_time, s.end_time, s.create_time, w.title AS whole_title
FROM smoa_mission_sub s
LEFT JOIN smoa_mission_whole w ON w.unique_id = s.whole_mission_unique_id;

CREATE OR REPLACE VIEW view_exhibitor_project_manager AS
SELECT m.id AS view_id, m.exhibitor_unique_id, m.contact_unique_id, m.staff_unique_id, m.area_id, m.task_id,
       m.classify_id, c.classify_name, m.is_contact, m.last_update_time,
       b.status_id, b.com_full_name, b.com_short_name, b.com_full_name_en, b.com_address, b.com_address_en,
       b.com_phone, b.com_fax, b.com_email, b.com_web_site, b.country, b.province, b.city, b.product_info, b.com_type
FROM smoa_exhibitor_project_manager m
JOIN smeb_exhibitor_baseinfo b ON b.exhibitor_unique_id = m.exhibitor_unique_id
LEFT JOIN smeb_exhibitor_classify c ON c.id = m.classify_id;

CREATE OR REPLACE VIEW view_exhibitor_project_manager_task AS
SELECT t.id, t.manager_id, t.task_date, t.is_over,
       m.exhibitor_unique_id, m.contact_unique_id, m.staff_unique_id, m.area_id, m.task_id,
       m.classify_id, c.classify_name, m.is_contact, m.last_update_time,
       b.status_id, b.com_full_name, k.task_name, k.inspect,
       p.contact_name, p.contact_position, p.contact_mobile, p.contact_telphone, p.contact_email
FROM smoa_exhibitor_project_manager_task t
JOIN smoa_exhibitor_project_manager m ON m.id = t.manager_id
JOIN smeb_exhibitor_baseinfo b ON b.exhibitor_unique_id = m.exhibitor_unique_id
LEFT JOIN smeb_exhibitor_classify c ON c.id = m.classify_id
LEFT JOIN smeb_exhibitor_task k ON k.id = m.task_id
LEFT JOIN smeb_exhibitor_contact p ON p.contact_unique_id = m.contact_unique_id;

CREATE OR REPLACE VIEW view_task_staff_info AS
SELECT s.id, t.task_unique_id, t.task_staff_unique_id, t.task_title, t.task_desc, t.task_requirement, t.create_time,
       s.staff_unique_id AS my_unique_id, s.task_requirement AS my_requirement, s.task_result, s.task_result_comment,
       s.task_score, s.is_over AS is_my_over, s.is_commit, s.commit_count,
       s.start_time AS my_start_time, s.end_time AS my_end_time, s.look_time AS my_look_time, s.over_time AS my_over_time,
       s.redo_content, t.start_time AS task_start_time, t.end_time AS task_end_time, t.look_time AS task_look_time,
       t.over_time AS task_over_time, t.staff_names, t.is_over AS is_task_over, t.levels, s.back_reason, s.assist_unique_id
FROM smoa_task_staff s
JOIN smoa_task t ON t.task_unique_id = s.task_unique_id;

CREATE OR REPLACE VIEW view_task_department_apply AS
SELECT a.id, d.task_unique_id, d.task_staff_unique_id, d.task_title, d.task_desc, d.task_requirement, d.create_time,
       a.department_head_unique_id AS my_unique_id, a.task_requirement AS my_requirement, a.task_result,
       a.task_result_comment, a.task_score, a.is_over AS is_my_over, a.is_commit, a.commit_count,
       a.start_time AS my_start_time, a.end_time AS my_end_time, a.look_time AS my_look_time, a.over_time AS my_over_time,
       a.redo_content, d.start_time AS task_start_time, d.end_time AS task_end_time, d.look_time AS task_look_time,
       d.over_time AS task_over_time, dep.name AS department_name, d.is_over AS is_task_over, d.levels, a.back_reason,
       a.task_department_id, d.department_name AS task_department_name, d.initiator_unique_id, a.assist_unique_id,
       a.finish_unique_id, f.name AS finish_name, a.department_id
FROM smoa_task_department_apply a
JOIN smoa_task_department d ON d.task_unique_id = a.task_unique_id
LEFT JOIN smoa_department dep ON dep.id = a.department_id
LEFT JOIN smoa_staff_baseinfo f ON f.unique_id = a.finish_unique_id;

CREATE OR REPLACE VIEW view_smeb_exhibitor_sale AS
SELECT s.id, s.numbers, s.exhibi_unique_id AS exhibitor_unique_id, s.staff_unique_id, s.contact_unique_id,
       s.com_agreement_name, b.com_full_name, b.com_short_name, s.com_full_name_en, b.com_short_name_en, b.com_zipcode,
       b.com_web_site AS web_site, b.country, b.province, b.city, b.area, s.com_address, s.com_address_en, b.com_phone,
       b.com_fax, b.com_email, s.status, s.sales_type, s.sales_remark, s.agent_unique_id, s.sale_contents,
       s.product_type, s.product_name, s.agreement_type, s.agreement_exhibition_type, s.agreement_no,
       s.agreement_first_date, s.agreement_last_date, s.agreement_remark, s.agreement_version, s.agreement_rename,
       s.pay_type, s.money_total, s.money_real, s.money_already, s.money_verify, s.file_last_submit_date,
       s.money_discount, s.give_item, s.money_last_pay_date, s.money_reason_flag, s.money_reason, s.account_open,
       s.account_uname, s.account_pwd, s.contact, c.contact_sex, c.contact_address, c.contact_telphone,
       c.contact_mobile, c.contact_email, c.contact_fax, c.contact_qq, c.contact_department, c.contact_position,
       c.contact_remarks, s.create_time, s.search_key
FROM smeb_exhibitor_product_sale s
LEFT JOIN smeb_exhibitor_baseinfo b ON b.exhibitor_unique_id = s.exhibi_unique_id
LEFT JOIN smeb_exhibitor_contact c ON c.contact_unique_id = s.contact_unique_id;

CREATE OR REPLACE VIEW view_product_sale_exam AS
SELECT p.id, s.numbers, p.exam_unique_id, p.exam_staff_unique_id, p.levels, p.is_handle, p.is_pass, p.no_pass_reason,
       p.handle_time, b.com_full_name, s.contact, s.product_name, e.apply_staff_unique_id, e.apply_staff_name,
       e.product_type, p.product_agreement_no, e.product_simple_info, e.exam_result, e.exam_status, e.first_reason,
       e.last_reason, e.create_time, r.rules, s.search_key
FROM smeb_exhibitor_product_exam_process p
JOIN smeb_exhibitor_product_exam e ON e.unique_id = p.exam_unique_id
LEFT JOIN smeb_exhibitor_product_sale s ON s.agreement_no = p.product_agreement_no
LEFT JOIN smeb_exhibitor_baseinfo b ON b.exhibitor_unique_id = s.exhibi_unique_id
LEFT JOIN smeb_exhibitor_product_exam_rule r ON r.unique_id = p.rule_unique_id;

CREATE OR REPLACE VIEW view_simmzs_service_order AS
SELECT o.id, o.numbers, o.exhibitor_unique_id, o.username, o.status, st.name AS fromby, o.agreement_no,
       o.agreement_rename, o.create_time, o.sale_content, o.money_real, o.money_total, o.money_verify, o.deposit,
       o.money_already, o.search_key, o.remark, o.is_sure, o.batch, u.com_full_name AS company_name,
       u.contact_phone, s.com_agreement_name AS name, s.product_name, s.staff_unique_id, s.com_agreement_name,
       u.agreement_type, o.agreement_version, o.money_invoice, o.invoice_status, o.express_status, o.invoice_id,
       o.invoice_date, o.invoice, o.invoice_apply
FROM simmzs_service_order o
LEFT JOIN simmzs_user_exhibitor_info u ON u.id = (SELECT min(x.id) FROM simmzs_user_exhibitor_info x
    WHERE x.username = o.username OR x.unique_no = o.exhibitor_unique_id)
LEFT JOIN smeb_exhibitor_product_sale s ON s.id = (SELECT min(y.id) FROM smeb_exhibitor_product_sale y
    WHERE y.agreement_no = o.username)
LEFT JOIN smoa_staff_baseinfo st ON st.unique_id = s.staff_unique_id;

CREATE OR REPLACE VIEW view_simm_questionnaire AS
SELECT COALESCE(a.id, -r.id) AS id, r.qnid AS questionnatre_id, n.title AS questionnaire_title, q.id AS question_id,
       r.ob AS question_ob, q.title AS question_title, q.types AS question_types, q.valid AS question_valid,
       a.answer_no, a.answer_content
FROM simm_questionnaire_relation r
JOIN simm_questionnaire n ON n.id = r.qnid
JOIN simm_questionnaire_q q ON q.id = r.qid
LEFT JOIN simm_questionnaire_a a ON a.qid = q.id;

CREATE OR REPLACE VIEW view_user_pre_regist_en AS
SELECT p.id, p.country_id, c.name AS country
FROM smoa_audi_per_manager p
JOIN smoa_country c ON c.id = p.country_id;

CREATE OR REPLACE VIEW view_audi_company_info AS
SELECT c.id, c.com_unique_id, t.com_terms_id, t.com_times, c.cn_com_name, c.en_com_name, c.com_telphone,
       c.com_website, c.com_address, c.city, c.province, c.area, c.country, c.com_attend_level, c.com_nature,
       c.com_form, c.business_nature, c.is_telphone_com, c.is_status_com, c.com_fax, c.is_fax_com,
       c.is_address_com, c.com_email, c.is_email_com, c.zip_code, c.com_level, c.com_remarks, c.com_lable_fir,
       c.com_lable_sec, c.contact_target, c.work_top, c.region, c.exhibitors_info, c.com_terms, c.is_delete,
       c.trade, c.country_num, c.old_telphone, c.area_code, c.old_fax, c.search_key
FROM smoa_audi_company_manager c
LEFT JOIN smoa_audi_company_terms t ON t.id = (SELECT max(x.id) FROM smoa_audi_company_terms x
    WHERE x.com_unique_id = c.com_unique_id);
