create table if not exists school (id bigint primary key, name varchar, area_code varchar);
create table if not exists user_class (user_id bigint, class_id bigint, school_id bigint);
create table if not exists ai_action (type varchar, id bigint, user_id bigint, role_id int, school_id bigint,
    subject_id bigint, create_time timestamp, primary key (type, id));
create table if not exists ai_collect (type varchar, id bigint, user_id bigint, role_id int, school_id bigint,
    subject_id bigint, create_time timestamp, area_code varchar, primary key (type, id));
create table if not exists ai_down_question (id bigint auto_increment primary key, class_id bigint, school_id bigint,
    area_code varchar, grades varchar, create_year varchar, create_month varchar, create_day varchar,
    create_hour varchar, role_id bigint, user_id bigint, term_id bigint, subject_id bigint, create_time timestamp);
